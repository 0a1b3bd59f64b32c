// Stand-in for the Baidu Mobads SDK (an ad service): see stubs/standin/BannerView.
package com.baidu.mobads;

import android.content.Context;

import org.json.JSONObject;

import standin.BannerView;

/** Shows the app id set before it was made. */
public class AdView extends BannerView {
	static String appSid;

	public AdView(Context context, AdSize size, String placeId) {
		super(context, "Baidu", appSid);
	}

	public static void setAppSid(Context context, String appSid) {
		AdView.appSid = appSid;
	}

	public static void setAppSec(Context context, String appSec) {
	}

	/** Answers the listener: ready, then shown, when an app id was set, else failed. */
	void load(AdViewListener listener) {
		answer(id, () -> {
			listener.onAdReady(this);
			listener.onAdShow(new JSONObject());
		}, () -> listener.onAdFailed("no app id"));
	}
}
