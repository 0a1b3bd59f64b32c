// Stand-in for the Millennial Media SDK (an ad service): see stubs/standin/BannerView.
package com.millennialmedia.android;

import android.content.Context;
import android.util.TypedValue;

import standin.BannerView;

/** getAd shows the ad of the apid; the width and height are given in dips. */
public class MMAdView extends BannerView {
	private String apid;

	public MMAdView(Context context) {
		super(context, "Millennial", null);
	}

	public void setApid(String apid) {
		this.apid = apid;
	}

	/**
	 * The request is ignored in this stub, whereas Millennial's view sends its targeting with the
	 * ad request.
	 */
	public void setMMRequest(MMRequest request) {
	}

	public void getAd() {
		show(apid);
	}

	@Override
	public void setWidth(int dips) {
		super.setWidth(toPixels(dips));
	}

	@Override
	public void setHeight(int dips) {
		super.setHeight(toPixels(dips));
	}

	private int toPixels(int dips) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, getResources().getDisplayMetrics());
	}
}
