/*
 * Static state for an AIR native extension: createContext stores the new ApptentiveContext so
 * static helpers such as getResourceId can reach it, until dispose clears it.
 */
package com.calnovia.apptentive;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ApptentiveExtension implements FREExtension
{
	public static ApptentiveContext context = null;
	
	//amazon setting
	public static boolean amazonFlag = false;
	
	//Apptentive engage variable
	public static String eventName = "VICTORY";
	
	@Override
	public FREContext createContext(String type)
	{
		return context = new ApptentiveContext();
	}
	
	@Override
	public void dispose()
	{
		context = null;
	}
	
	@Override
	public void initialize()
	{
		
	}
	
	public static int getResourceId(String name)
	{
		// Returns 0 before createContext runs or after dispose.
		return (context != null) ? context.getResourceId(name) : 0;
	}
}
