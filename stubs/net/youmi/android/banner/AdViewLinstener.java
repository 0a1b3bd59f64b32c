// Stand-in for the Youmi SDK (an ad service): see stubs/standin/BannerView.
package net.youmi.android.banner;

public interface AdViewLinstener {
	void onSwitchedAd(AdView view);

	void onReceivedAd(AdView view);

	void onFailedToReceivedAd(AdView view);
}
