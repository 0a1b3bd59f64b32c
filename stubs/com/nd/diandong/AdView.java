// Stand-in for the Diandong SDK (an ad service): see stubs/standin/BannerView.
package com.nd.diandong;

import android.app.Activity;

import standin.BannerView;

/** Loads once its listener is set. */
public class AdView extends BannerView {
	public AdView(Activity activity, String appId) {
		super(activity, "Diandong", appId);
	}

	public void setOnAdListener(AdListener listener) {
		answer(id, () -> {
			if (listener != null)
				listener.onReceiveSucceed();
		}, () -> {
			if (listener != null)
				listener.onReceiveFailed();
		});
	}
}
