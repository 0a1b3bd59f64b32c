// Stand-in for the SmartMad SDK (an ad service): see stubs/standin/BannerView.
package cn.smartmad.ads.android;

import android.content.Context;

/** Keeps the settings that it was given; the banners need the application id. */
public class SMAdManager {
	static String applicationId;
	static int refreshInterval;
	static boolean debugMode;
	static String channelId;

	public static void setApplicationId(Context context, String id) {
		applicationId = id;
	}

	public static void setAdRefreshInterval(int seconds) {
		refreshInterval = seconds;
	}

	public static void setDebuMode(boolean debug) {
		debugMode = debug;
	}

	public static void setChannelID(String id) {
		channelId = id;
	}
}
