// Stand-in for the Apptentive SDK 1.x: where Rate sends the player, Google Play unless replaced.
package com.apptentive.android.sdk.module.rating;

public class RatingProvider
{
	public String getStoreAddress(String packageName)
	{
		return "market://details?id=" + packageName;
	}
}
