// Stand-in for the AdChina SDK (an ad service): see stubs/standin/BannerView.
package com.adchina.android.ads;

import android.content.Context;

/** Takes the settings and the targeting; the stand-in banners use none of them. */
public class AdManager {
	public static void setEnableLbs(boolean enable) {
	}

	public static void setContentTargeting(String keywords) {
	}

	public static void setBirthday(String date) {
	}

	public static void setPostalCode(String code) {
	}

	public static void setRelateScreenRotate(Context context, boolean relate) {
	}

	public static void setRefershinterval(int seconds) {
	}

	public static void setmVideoPlayer(boolean allowed) {
	}
}
