// Stand-in for the Apptentive SDK 1.x: rates the app in the Amazon Appstore.
package com.apptentive.android.sdk.module.rating.impl;

import com.apptentive.android.sdk.module.rating.RatingProvider;

public class AmazonAppstoreRatingProvider extends RatingProvider
{
	@Override
	public String getStoreAddress(String packageName)
	{
		return "amzn://apps/android?p=" + packageName;
	}
}
