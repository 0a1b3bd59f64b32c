// Stand-in for the Baidu Mobads SDK (an ad service): see stubs/standin/BannerView.
package com.baidu.mobads;

import android.content.Context;
import android.view.ViewGroup;

/** Puts a new banner into the group and loads it. */
public class AdService {
	public AdService(Context context, ViewGroup group, ViewGroup.LayoutParams params, AdViewListener listener) {
		AdView view = new AdView(context, AdSize.Banner, null);
		group.addView(view, params);
		view.load(listener);
	}
}
