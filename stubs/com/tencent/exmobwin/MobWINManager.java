// Stand-in for the MobWIN SDK (an ad service): see stubs/standin/BannerView.
package com.tencent.exmobwin;

import android.content.Context;

/** Keeps the app id between init and destroy; the banners load only meanwhile. */
public class MobWINManager {
	private static String appId;

	public static void init(Context context, int appId) {
		MobWINManager.appId = String.valueOf(appId);
	}

	public static void destroy() {
		appId = null;
	}

	/** The app id while initialised, else null. */
	public static String getAppId() {
		return appId;
	}
}
