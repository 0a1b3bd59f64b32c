// Stand-in for the SmartMad SDK (an ad service): see stubs/standin/BannerView.
package cn.smartmad.ads.android;

import android.content.Context;
import android.text.TextUtils;

import standin.BannerView;

/** Loads once its listener is set: an ad needs an application id and the view's own id. */
public class SMAdBannerView extends BannerView {
	public SMAdBannerView(Context context, String adSpaceId, int animation) {
		super(context, "SmartMad", adSpaceId);
	}

	public void setSMAdBannerListener(SMAdBannerListener listener) {
		answer(TextUtils.isEmpty(SMAdManager.applicationId) ? null : id, () -> {
			if (listener != null)
				listener.onReceivedAd(this);
		}, () -> {
			if (listener != null)
				listener.onFailedToReceiveAd(this, SMRequestErrorCode.NO_AD);
		});
	}
}
