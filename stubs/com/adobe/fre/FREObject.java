// Stand-in for the Adobe AIR runtime's extension API: an ActionScript value handed to a function.
package com.adobe.fre;

public class FREObject
{
	private final Object value;

	private FREObject(Object value)
	{
		this.value = value;
	}

	public static FREObject newObject(String value)
	{
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value)
	{
		return new FREObject(value);
	}

	public String getAsString()
	{
		return (String) value;
	}

	/**
	 * Mismatches throw ClassCastException, not FRETypeMismatchException.
	 */
	public boolean getAsBool()
	{
		return (Boolean) value;
	}
}
