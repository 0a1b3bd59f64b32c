// Stand-in for the AdChina SDK (an ad service): see stubs/standin/BannerView.
package com.adchina.android.ads;

import android.content.Context;

/** Keeps the settings and the targeting that it was given. */
public class AdManager {
	public static boolean enableLbs;
	public static String contentTargeting;
	public static String birthday;
	public static String postalCode;
	public static boolean relateScreenRotate;
	public static int refreshInterval;
	public static boolean videoPlayer;

	public static void setEnableLbs(boolean enable) {
		enableLbs = enable;
	}

	public static void setContentTargeting(String keywords) {
		contentTargeting = keywords;
	}

	public static void setBirthday(String date) {
		birthday = date;
	}

	public static void setPostalCode(String code) {
		postalCode = code;
	}

	public static void setRelateScreenRotate(Context context, boolean relate) {
		relateScreenRotate = relate;
	}

	public static void setRefershinterval(int seconds) {
		refreshInterval = seconds;
	}

	public static void setmVideoPlayer(boolean allowed) {
		videoPlayer = allowed;
	}
}
