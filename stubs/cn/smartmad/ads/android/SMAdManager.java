// Stand-in for the SmartMad SDK (an ad service): see stubs/standin/BannerView.
package cn.smartmad.ads.android;

import android.content.Context;

/** Keeps the application id, which the banners need; takes the other settings and uses none. */
public class SMAdManager {
	static String applicationId;

	public static void setApplicationId(Context context, String id) {
		applicationId = id;
	}

	public static void setAdRefreshInterval(int seconds) {
	}

	public static void setDebuMode(boolean debug) {
	}

	public static void setChannelID(String id) {
	}
}
