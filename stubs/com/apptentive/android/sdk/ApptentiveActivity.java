// Stand-in for the Apptentive SDK 1.x (not served by any registry reached here): the activity that SDK prompts run in.
package com.apptentive.android.sdk;

import android.app.Activity;

public class ApptentiveActivity extends Activity
{
}
