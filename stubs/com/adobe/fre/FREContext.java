// Stand-in for the Adobe AIR runtime's extension API: a context's functions, the app's activity and its resources.
package com.adobe.fre;

import java.util.Map;

import android.app.Activity;

public abstract class FREContext
{
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	// the host's side: inside AIR the runtime hands in its activity
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	// "type.name" is the field name of the app's class R$type, 0 when there is none
	public int getResourceId(String name)
	{
		int dot = name.indexOf('.');
		try
		{
			Class<?> type = Class.forName(activity.getPackageName() + ".R$" + name.substring(0, dot));
			return type.getField(name.substring(dot + 1)).getInt(null);
		}
		catch(ReflectiveOperationException | IndexOutOfBoundsException e)
		{
			return 0;
		}
	}
}
