package com.calnovia.apptentive;

import com.apptentive.android.sdk.Apptentive;
import com.apptentive.android.sdk.ApptentiveActivity;
import com.apptentive.android.sdk.Log;
import com.apptentive.android.sdk.module.rating.impl.AmazonAppstoreRatingProvider;

public class AActivity extends ApptentiveActivity
{
	@Override
	protected void onStart()
	{
		super.onStart();
		
		//if Amazon flag has been set, then aim at the right store
		if(ApptentiveExtension.amazonFlag)
		{
			// The provider is set on every start, so the amazonFlag value at start time decides
			// the store.
			Apptentive.setRatingProvider(new AmazonAppstoreRatingProvider());
		}
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		
		Log.w("ApptentiveANE - AActivity::onWindowFocusChanged " + hasFocus);
		if(hasFocus)
		{
			// Engaging only on focus gain means the event can fire again each time the window
			// regains focus.
			boolean rs = Apptentive.engage(this, ApptentiveExtension.eventName);
			Log.w("ApptentiveANE - Apptentive.engage rs:" + rs);
			
			//if Apptentive could not engage the UI then finish
			if(!rs) finish();
		}
	}
}
