// Stand-in for the Domob SDK (an ad service): see stubs/standin/BannerView.
package cn.domob.android.ads;

import android.content.Context;

public interface DomobAdEventListener {
	void onDomobAdReturned(DomobAdView view);

	void onDomobAdFailed(DomobAdView view, DomobAdManager.ErrorCode error);

	void onDomobAdClicked(DomobAdView view);

	void onDomobAdOverlayPresented(DomobAdView view);

	void onDomobAdOverlayDismissed(DomobAdView view);

	void onDomobLeaveApplication(DomobAdView view);

	Context onDomobAdRequiresCurrentContext();
}
