// Stand-in for the Adwo SDK (an ad service): see stubs/standin/BannerView.
package com.adwo.adsdk;

import android.app.Activity;

import standin.BannerView;

/** Loads as soon as it is made; its listener, set meanwhile, hears the answer. */
public class AdwoAdView extends BannerView {
	private AdListener listener;

	public AdwoAdView(Activity activity, String publisherId, boolean testing, int refreshSeconds) {
		super(activity, "Adwo", publisherId);
		answer(id, () -> {
			if (listener != null)
				listener.onReceiveAd(this);
		}, () -> {
			if (listener != null)
				listener.onFailedToReceiveAd(this, ErrorCode.NO_AD);
		});
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}
}
