/*
 * Holds a static map from network type to name, filled once when the class loads, and a singleton
 * flag that the tests see set when a listed network's SDK or adapter is not present.
 */
package com.mj.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The networks' SDKs by type: their names, and whether a missing one should be fetched.
 */
public final class SdkRegistry
{
	/** The network's name for each type of AdapterFactory. */
	public static final Map<Integer, String> sdkNames = new HashMap<Integer, String>();

	/**
	 * This block runs after sdkNames is created, since static initializers run in text order. The
	 * array pairs each type with its name, so the pair "1", "MjExchange" puts MjExchange under key
	 * 1; a type that is not listed, such as 19, gets null from the map.
	 */
	static
	{
		String[] names = { "1", "MjExchange", "2", "SmartMad", "3", "Youmi", "4", "Wiyun", "5", "Casee", "6", "Wooboo",
				"7", "Domob", "8", "AdChina", "9", "VPON", "10", "AdTouch", "11", "Adwo", "12", "Baidu", "13", "LmMob",
				"14", "Google Admob", "15", "Millennial", "16", "AirAD", "17", "Lsense", "18", "AppMedia", "21",
				"inmobi", "22", "greystripe", "23", "mdotm", "24", "zestadz", "25", "smaato", "26", "wanqu", "27",
				"Tinmoo", "28", "MobiSage", "30", "fractal", "33", "mobwin", "36", "youyu", "37", "diandong", "38",
				"suizong", "39", "aduu", "99", "测试" };
		// The array must keep an even length, because an odd one would make names[i + 1] throw.
		for (int i = 0; i < names.length; i += 2)
			sdkNames.put(Integer.valueOf(names[i]), names[i + 1]);
	}

	private static final SdkRegistry instance = new SdkRegistry();

	private boolean updateRequired;

	private SdkRegistry()
	{
	}

	public static SdkRegistry getInstance()
	{
		return instance;
	}

	public boolean isUpdateRequired()
	{
		return updateRequired;
	}

	public void setUpdateRequired(boolean updateRequired)
	{
		this.updateRequired = updateRequired;
	}
}
