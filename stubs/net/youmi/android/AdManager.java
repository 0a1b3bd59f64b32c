// Stand-in for the Youmi SDK (an ad service): see stubs/standin/BannerView.
package net.youmi.android;

import android.content.Context;

/** Keeps the app id that the banners load with. */
public class AdManager {
	private static final AdManager instance = new AdManager();
	private String appId;

	public static AdManager getInstance(Context context) {
		return instance;
	}

	public void init(String appId, String appSecret, boolean testMode) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}
}
