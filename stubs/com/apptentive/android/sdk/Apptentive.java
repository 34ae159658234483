// Stand-in for the Apptentive SDK 1.x: engages an event by showing a rating prompt once, and rates through a provider.
package com.apptentive.android.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.apptentive.android.sdk.module.rating.RatingProvider;

public class Apptentive
{
	private static RatingProvider ratingProvider = new RatingProvider();

	public static void setRatingProvider(RatingProvider provider)
	{
		ratingProvider = provider;
	}

	// shows the event's prompt unless there is no event or it was shown already
	public static boolean engage(final Activity activity, String event)
	{
		SharedPreferences shown = activity.getSharedPreferences("apptentive", Activity.MODE_PRIVATE);
		if(event == null || event.isEmpty() || shown.getBoolean(event, false))
		{
			return false;
		}
		new AlertDialog.Builder(activity)
			.setTitle("Rate this app")
			.setMessage("If you enjoy playing, would you mind taking a moment to rate it?")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					String address = ratingProvider.getStoreAddress(activity.getPackageName());
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
				}
			})
			.setNegativeButton("No thanks", null)
			.show();
		shown.edit().putBoolean(event, true).apply();
		return true;
	}
}
