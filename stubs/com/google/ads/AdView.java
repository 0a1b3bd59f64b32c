// Stand-in for the Google AdMob SDK (an ad service): a banner that shows its id, see
// stubs/standin/BannerView.
package com.google.ads;

import android.app.Activity;

import standin.BannerView;

public class AdView extends BannerView implements Ad {
	private AdListener listener;
	/** The request of the last load. */
	public AdRequest request;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity, "AdMob", adUnitId);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		answer(id, () -> {
			if (listener != null)
				listener.onReceiveAd(this);
		}, () -> {
			if (listener != null)
				listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.INVALID_REQUEST);
		});
	}
}
