// Stand-in for the InMobi SDK (an ad service): see stubs/standin/BannerView.
package com.inmobi.androidsdk;

import android.app.Activity;

import standin.BannerView;

public class IMAdView extends BannerView {
	/** The request of the last load. */
	public IMAdRequest request;
	private IMAdListener listener;

	public IMAdView(Activity activity, int adSize, String appId) {
		super(activity, "InMobi", appId);
	}

	public void setIMAdRequest(IMAdRequest request) {
		this.request = request;
	}

	public void setIMAdListener(IMAdListener listener) {
		this.listener = listener;
	}

	public void loadNewAd(IMAdRequest request) {
		this.request = request;
		answer(id, () -> {
			if (listener != null)
				listener.onAdRequestCompleted(this);
		}, () -> {
			if (listener != null)
				listener.onAdRequestFailed(this, IMAdRequest.ErrorCode.NO_FILL);
		});
	}
}
