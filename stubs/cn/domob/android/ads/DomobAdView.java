// Stand-in for the Domob SDK (an ad service): see stubs/standin/BannerView.
package cn.domob.android.ads;

import android.app.Activity;
import android.content.Context;

import standin.BannerView;

/** Keeps the targeting that it was given; requestRefreshAd loads. */
public class DomobAdView extends BannerView {
	public String keyword;
	public String userGender;
	public String userBirthday;
	public String userPostcode;
	private DomobAdEventListener listener;

	/**
	 * Both constructors ignore the size, and the second ignores the placement id, in this stub;
	 * Domob's SDK sizes and requests its banner by them.
	 */
	public DomobAdView(Activity activity, String publisherId, String size) {
		super(activity, "Domob", publisherId);
	}

	public DomobAdView(Context context, String publisherId, String placementId, String size) {
		super(context, "Domob", publisherId);
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setUserGender(String gender) {
		userGender = gender;
	}

	public void setUserBirthdayStr(String birthday) {
		userBirthday = birthday;
	}

	public void setUserPostcode(String postcode) {
		userPostcode = postcode;
	}

	public void setAdEventListener(DomobAdEventListener listener) {
		this.listener = listener;
	}

	public void requestRefreshAd() {
		answer(id, () -> {
			if (listener != null)
				listener.onDomobAdReturned(this);
		}, () -> {
			if (listener != null)
				listener.onDomobAdFailed(this, DomobAdManager.ErrorCode.NO_FILL);
		});
	}
}
