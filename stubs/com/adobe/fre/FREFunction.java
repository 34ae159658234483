// Stand-in for the Adobe AIR runtime's extension API: a function that ActionScript calls on a context.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
