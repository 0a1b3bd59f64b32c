// Stand-in for the Youmi SDK (an ad service): see stubs/standin/BannerView.
package net.youmi.android.banner;

import android.content.Context;

import net.youmi.android.AdManager;

import standin.BannerView;

/** Loads with the app id given to AdManager once its listener is set. */
public class AdView extends BannerView {
	public AdView(Context context, AdSize size) {
		super(context, "Youmi", AdManager.getInstance(context).getAppId());
	}

	public void setAdListener(AdViewLinstener listener) {
		answer(id, () -> {
			if (listener != null)
				listener.onReceivedAd(this);
		}, () -> {
			if (listener != null)
				listener.onFailedToReceivedAd(this);
		});
	}
}
