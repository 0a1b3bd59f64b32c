// Stand-in for the AdChina SDK (an ad service): see stubs/standin/BannerView.
package com.adchina.android.ads.views;

import android.content.Context;

import com.adchina.android.ads.AdBannerListener;

import standin.BannerView;

public class AdView extends BannerView {
	private AdBannerListener listener;

	public AdView(Context context, String adSpaceId, boolean fullScreen, boolean video) {
		super(context, "AdChina", adSpaceId);
	}

	public void setAdBannerListener(AdBannerListener listener) {
		this.listener = listener;
	}

	public void start() {
		answer(id, () -> {
			if (listener != null)
				listener.onReceiveAd(this);
		}, () -> {
			if (listener != null)
				listener.onFailedToReceiveAd(this);
		});
	}
}
