// Stand-in for the Vpon SDK (an ad service): see stubs/standin/BannerView.
package com.vpon.adon.android;

import android.content.Context;

import standin.BannerView;

/** setLicenseKey loads with that key. */
public class AdView extends BannerView {
	private AdListener listener;

	public AdView(Context context, int width, int height) {
		super(context, "Vpon", null);
	}

	public void setLicenseKey(String licenseKey, AdOnPlatform platform, boolean autoRefresh) {
		show(licenseKey);
		answer(id, () -> {
			if (listener != null)
				listener.onRecevieAd(this);
		}, () -> {
			if (listener != null)
				listener.onFailedToRecevieAd(this);
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
