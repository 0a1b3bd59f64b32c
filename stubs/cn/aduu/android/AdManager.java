// Stand-in for the Aduu SDK (an ad service): see stubs/standin/BannerView.
package cn.aduu.android;

import android.content.Context;

/** Keeps the app id that the banners load with. */
public class AdManager {
	static String appId;

	public static void init(Context context, String appId, String appSecret, int refreshSeconds, int testMode,
			int position, int bannerType) {
		AdManager.appId = appId;
	}
}
