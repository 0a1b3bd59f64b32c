// Stand-in for the MobWIN SDK (an ad service): see stubs/standin/BannerView.
package com.tencent.exmobwin.banner;

public interface AdListener {
	void onReceiveAd();

	void onReceiveFailed(int errorId);
}
