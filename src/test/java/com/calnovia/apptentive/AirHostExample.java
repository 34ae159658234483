/*
 * Drives the extension as the AIR runtime would, under Robolectric: load creates
 * ApptentiveExtension by name and binds its context to the game activity, call looks functions up
 * on ApptentiveExtension.context rather than on load's result, launch builds the AActivity that
 * engage started, and rate presses the prompt's positive button and returns the address it opened.
 */
package com.calnovia.apptentive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the AIR runtime's part: loads the extension, hands it the game's activity and calls its functions.
 * mvn -B -q test -Dtest=AirHostExample -Devent=NAME -Damazon=true|false [-Dresource=type.name]
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample
{
	//loads the extension by its initializer's name and creates its context on the game's activity
	static FREExtension load(Activity game) throws Exception
	{
		// Created reflectively through the no-argument constructor, so renaming the class breaks
		// this string.
		FREExtension extension = (FREExtension) Class.forName("com.calnovia.apptentive.ApptentiveExtension").getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		// Must follow createContext: the context's activity and resource lookups depend on it.
		context.setActivity(game);
		return extension;
	}
	
	static void call(String function, FREObject... args)
	{
		FREContext context = ApptentiveExtension.context;
		// An unknown function name gives null from get and a NullPointerException here.
		context.getFunctions().get(function).call(context, args);
	}
	
	//launches the activity that the game started and gives it focus
	static ActivityController<AActivity> launch(Activity game)
	{
		// Consumes the intent engage started, so each launch needs its own engage call.
		Intent started = shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(AActivity.class, started).setup().windowFocusChanged(true);
	}
	
	static String rate(AlertDialog prompt, Activity activity)
	{
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the click's work on the main looper run before the started intent is read.
		ShadowLooper.idleMainLooper();
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}
	
	@Test
	public void run() throws Exception
	{
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = load(game);
		String resource = System.getProperty("resource", "layout.main");
		System.out.println("getResourceId(" + resource + ") = 0x" + Integer.toHexString(ApptentiveExtension.getResourceId(resource)));
		
		call("setAmazonFlag", FREObject.newObject(Boolean.parseBoolean(System.getProperty("amazon", "false"))));
		String event = System.getProperty("event");
		// Without -Devent, engage gets no argument and the earlier event name stays.
		if(event == null) call("engage");
		else call("engage", FREObject.newObject(event));
		System.out.println("engage " + ApptentiveExtension.eventName);
		
		ActivityController<AActivity> controller = launch(game);
		AActivity activity = controller.get();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		if(prompt == null)
		{
			System.out.println("AActivity finished with nothing shown: " + activity.isFinishing());
		}
		else
		{
			TextView message = prompt.findViewById(android.R.id.message);
			System.out.println("prompt shown: " + message.getText());
			System.out.println("Rate opened " + rate(prompt, activity));
			// Losing then regaining focus after rating is when AActivity is expected to finish.
			controller.windowFocusChanged(false).windowFocusChanged(true);
			System.out.println("AActivity finished on the next focus: " + activity.isFinishing());
		}
		
		extension.dispose();
		// Expected to print 0 once dispose has run.
		System.out.println("after dispose getResourceId(" + resource + ") = " + ApptentiveExtension.getResourceId(resource));
	}
}
