// Stand-in for the Diandong SDK (an ad service): see stubs/standin/BannerView.
package com.nd.diandong;

public abstract class AdListener {
	public abstract void onAdClicked();

	public abstract void onBrowserClosed();

	public abstract void onBrowserOpened();

	public abstract void onReceiveFailed();

	public abstract void onReceiveSucceed();
}
