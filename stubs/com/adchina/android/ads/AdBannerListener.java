// Stand-in for the AdChina SDK (an ad service): see stubs/standin/BannerView.
package com.adchina.android.ads;

import com.adchina.android.ads.views.AdView;

public interface AdBannerListener {
	void onReceiveAd(AdView view);

	void onFailedToReceiveAd(AdView view);
}
