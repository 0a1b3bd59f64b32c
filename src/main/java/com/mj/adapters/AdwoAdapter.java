/*
 * Shows an Adwo banner. loadAd creates a view, sets this object as listener and adds the view to
 * the layout straight away. The receive callbacks then report the outcome to MjLayout while active
 * is set. A received view is also posted for display with type 11, this adapter's type in
 * AdapterFactory.
 */
package com.mj.adapters;

import android.app.Activity;

import com.adwo.adsdk.AdListener;
import com.adwo.adsdk.AdwoAdView;
import com.adwo.adsdk.ErrorCode;
import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.task.AdEventRunnable;
import com.mj.util.DebugMode;
import com.mj.obj.Ration;
import com.zhuamob.android.ZhuamobTargeting;

/**
 * A new view is created on every load, replacing the one held in the field.
 */
public class AdwoAdapter extends AdapterBase implements AdListener
{
	private AdwoAdView adwoView;

	public AdwoAdapter(MjLayout adonLayout, Ration ration)
	{
		super(adonLayout, ration);
	}

	@Override
	public final void loadAd()
	{
		MjLayout adonLayout = layoutReference.get();
		if (adonLayout == null)
			return;
		Activity activity = adonLayout.activityReference.get();
		if (activity==null)
			return;
		// Test mode is on only when DebugMode is enabled and
		// ZhuamobTargeting.getTestMode(ration.testFlag) returns true; otherwise it is false.
		boolean testing = DebugMode.isEnabled() ? ZhuamobTargeting.getTestMode(ration.testFlag) : false;
		// The layout's getContext() is cast to Activity rather than using the checked activity
		// above, so a context that is not an Activity fails with ClassCastException.
		adwoView = new AdwoAdView((Activity) adonLayout.getContext(), ration.key, testing, 0);
		adwoView.setListener(this);
		addAdView(adwoView);
	}

	@Override
	public void onFailedToReceiveAd(AdwoAdView view, ErrorCode errorCode)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取失败
			adonLayout.reportRequest("1", "");
			// The SDK's error code text is appended to the message.
			adonLayout.reportResult("0", "Adwo onFailedToReceiveAd ErrorCode:" + errorCode.toString(), ration.type);
		}
	}

	@Override
	public void onReceiveAd(AdwoAdView view)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取成功
			adonLayout.reportRequest("1", "");
			adonLayout.reportResult("1", "Adwo onReceiveAd", ration.type);
			adonLayout.handler.post(new AdEventRunnable(adonLayout, view, 11));
		}
	}

}
