// Stand-in for the Apptentive SDK 1.x: its log, written to Android's.
package com.apptentive.android.sdk;

public class Log
{
	public static void w(String message)
	{
		android.util.Log.w("Apptentive", message);
	}
}
