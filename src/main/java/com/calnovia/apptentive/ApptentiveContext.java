/*
 * Builds the map of functions the AIR side calls by name: setAmazonFlag stores a boolean and
 * engage stores an optional event name, both in static fields of ApptentiveExtension, and engage
 * then starts AActivity from the host's activity.
 */
package com.calnovia.apptentive;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.apptentive.android.sdk.Log;

public class ApptentiveContext extends FREContext
{
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		
		//aims the rating at the Amazon Appstore when true
		functions.put("setAmazonFlag", new FREFunction()
		{
			@Override
			public FREObject call(FREContext context, FREObject[] args)
			{
				try
				{
					// A missing or non-boolean argument throws here and is only logged, so
					// amazonFlag keeps its earlier value.
					ApptentiveExtension.amazonFlag = args[0].getAsBool();
				}
				catch(Exception e)
				{
					Log.w("ApptentiveANE - setAmazonFlag failed: " + e);
				}
				return null;
			}
		});
		
		//takes an optional event name, then starts AActivity to engage it
		functions.put("engage", new FREFunction()
		{
			@Override
			public FREObject call(FREContext context, FREObject[] args)
			{
				try
				{
					if(args.length > 0 && args[0] != null) ApptentiveExtension.eventName = args[0].getAsString();
				}
				catch(Exception e)
				{
					Log.w("ApptentiveANE - engage could not read the event: " + e);
				}
				// Reached even when the event could not be read, so the earlier eventName stays in
				// place.
				Activity activity = context.getActivity();
				activity.startActivity(new Intent(activity, AActivity.class));
				return null;
			}
		});
		
		return functions;
	}
	
	@Override
	public void dispose()
	{
		
	}
}
