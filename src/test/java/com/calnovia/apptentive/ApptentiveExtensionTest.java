/*
 * Checks the extension end to end through the AirHostExample helpers, with each test loading it on
 * a fresh Robolectric activity. The extension keeps its state in static fields, and the rating
 * provider is static too. So after every test, reset puts back the context, the Amazon flag, the
 * VICTORY default event and a Google Play provider, and no test leaks into the next.
 */
package com.calnovia.apptentive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.apptentive.android.sdk.Apptentive;
import com.apptentive.android.sdk.module.rating.RatingProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ApptentiveExtensionTest
{
	private Activity game;
	private FREExtension extension;
	
	@Before
	public void start() throws Exception
	{
		game = Robolectric.buildActivity(Activity.class).setup().get();
		extension = AirHostExample.load(game);
	}
	
	@After
	public void reset()
	{
		ApptentiveExtension.context = null;
		ApptentiveExtension.amazonFlag = false;
		ApptentiveExtension.eventName = "VICTORY";
		// A fresh provider rates on Google Play again, undoing any replacement made during the
		// test.
		Apptentive.setRatingProvider(new RatingProvider());
	}
	
	@Test
	public void resourceIdsComeFromTheAppUntilDispose()
	{
		// The expected ID is the value in the app's generated R class for layout.main.
		assertEquals(0x7f03001d, ApptentiveExtension.getResourceId("layout.main"));
		assertEquals(0, ApptentiveExtension.getResourceId("layout.missing"));
		extension.dispose();
		assertEquals(0, ApptentiveExtension.getResourceId("layout.main"));
	}
	
	@Test
	public void engageShowsThePromptRatesOnGooglePlayThenFinishes()
	{
		AirHostExample.call("engage", FREObject.newObject("LEVEL_UP"));
		ActivityController<AActivity> controller = AirHostExample.launch(game);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertFalse(controller.get().isFinishing());
		// The address ends with the activity's package name.
		assertEquals("market://details?id=air.com.corus.ScrapyardScramble", AirHostExample.rate(prompt, controller.get()));
		controller.windowFocusChanged(false).windowFocusChanged(true);
		assertTrue(controller.get().isFinishing());
	}
	
	@Test
	public void amazonFlagRatesOnTheAmazonAppstore()
	{
		AirHostExample.call("setAmazonFlag", FREObject.newObject(true));
		// No argument, so the event stays at the VICTORY default.
		AirHostExample.call("engage");
		ActivityController<AActivity> controller = AirHostExample.launch(game);
		String address = AirHostExample.rate(ShadowAlertDialog.getLatestAlertDialog(), controller.get());
		assertEquals("amzn://apps/android?p=air.com.corus.ScrapyardScramble", address);
	}
	
	@Test
	public void emptyEventFinishesWithNothingShown()
	{
		// An empty name is stored, replacing the default, and leads to no prompt and an immediate
		// finish.
		AirHostExample.call("engage", FREObject.newObject(""));
		assertTrue(AirHostExample.launch(game).get().isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
