// Stand-in for the AdView (kyview) mediation SDK (an ad service): a banner that shows its key,
// see stubs/standin/BannerView.
package com.kyview;

import android.app.Activity;

import standin.BannerView;

public class AdViewLayout extends BannerView {
	public AdViewLayout(Activity activity, String key) {
		super(activity, "AdView", key);
	}
}
