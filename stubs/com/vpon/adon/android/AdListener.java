// Stand-in for the Vpon SDK (an ad service): see stubs/standin/BannerView.
package com.vpon.adon.android;

public interface AdListener {
	void onRecevieAd(AdView view);

	void onFailedToRecevieAd(AdView view);
}
