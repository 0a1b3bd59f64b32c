// Stand-in for the Aduu SDK (an ad service): see stubs/standin/BannerView.
package cn.aduu.android;

import android.content.Context;
import android.util.AttributeSet;

import standin.BannerView;

/** Loads with the app id given to AdManager.init once its listener is set. */
public class AdView extends BannerView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, "Aduu", AdManager.appId);
	}

	public void setAdViewListener(AdListener listener) {
		answer(id, () -> {
			if (listener != null)
				listener.onReceiveSuccess();
		}, () -> {
			if (listener != null)
				listener.onReceiveFail(1);
		});
	}
}
