// Stand-in for the MobWIN SDK (an ad service): see stubs/standin/BannerView.
package com.tencent.exmobwin.banner;

import android.content.Context;

import com.tencent.exmobwin.MobWINManager;

import standin.BannerView;

/** Loads once its listener is set: an ad while MobWINManager is initialised, else error 10. */
public class TAdView extends BannerView {
	public TAdView(Context context) {
		super(context, "MobWIN", MobWINManager.getAppId());
	}

	public void setAdListener(AdListener listener) {
		answer(MobWINManager.getAppId(), () -> {
			if (listener != null)
				listener.onReceiveAd();
		}, () -> {
			if (listener != null)
				listener.onReceiveFailed(10);
		});
	}
}
