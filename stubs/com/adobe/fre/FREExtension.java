// Stand-in for the Adobe AIR runtime's extension API (served by no registry): what the runtime calls on an extension.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
