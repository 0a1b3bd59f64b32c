// Stand-in for the Adwo SDK (an ad service): see stubs/standin/BannerView.
package com.adwo.adsdk;

public interface AdListener {
	void onReceiveAd(AdwoAdView view);

	void onFailedToReceiveAd(AdwoAdView view, ErrorCode error);
}
