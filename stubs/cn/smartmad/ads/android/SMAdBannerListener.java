// Stand-in for the SmartMad SDK (an ad service): see stubs/standin/BannerView.
package cn.smartmad.ads.android;

public interface SMAdBannerListener {
	void onReceivedAd(SMAdBannerView view);

	void onFailedToReceiveAd(SMAdBannerView view, SMRequestErrorCode error);
}
