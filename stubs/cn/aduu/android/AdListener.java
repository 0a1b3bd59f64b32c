// Stand-in for the Aduu SDK (an ad service): see stubs/standin/BannerView.
package cn.aduu.android;

public interface AdListener {
	void onReceiveSuccess();

	void onReceiveFail(int errorCode);
}
