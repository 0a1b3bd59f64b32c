// Stand-in for the Millennial Media SDK (an ad service): see stubs/standin/BannerView.
package com.millennialmedia.android;

import android.content.Context;
import android.view.View;

public class MMSDK {
	private static int defaultAdId = View.NO_ID;

	/** Picks the view id that the banners take by default. */
	public static void initialize(Context context) {
		if (defaultAdId == View.NO_ID)
			defaultAdId = View.generateViewId();
	}

	public static int getDefaultAdId() {
		return defaultAdId;
	}
}
