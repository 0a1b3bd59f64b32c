/*
 * Shows an Aduu banner. The first loadAd initialises the SDK through AdManager.init with
 * ration.key and ration.key2 and builds the view. Every load registers this object as listener and
 * at once posts the view for display. onReceiveSuccess and onReceiveFail only report the outcome
 * to MjLayout while active is set.
 */
package com.mj.adapters;

import cn.aduu.android.AdListener;
import cn.aduu.android.AdManager;
import cn.aduu.android.AdView;

import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.task.AdEventRunnable;
import com.mj.obj.Ration;

public class AduuAdapter extends AdapterBase implements AdListener
{
	private AdView adView = null;

	public AduuAdapter(MjLayout adonLayout, Ration ration)
	{
		super(adonLayout, ration);
	}

	@Override
	public final void loadAd()
	{
		MjLayout adonLayout = layoutReference.get();
		if (adonLayout == null)
			return;
		// SDK initialisation happens together with view creation, so it runs once per adapter
		// instance.
		if (adView == null)
		{			
			// 初始化SDK
			AdManager.init(adonLayout.activityReference.get(), ration.key, ration.key2, 30,
					0, 2, 61);			
			adView = new AdView(adonLayout.activityReference.get(), null);
		}
				
		adView.setAdViewListener(this);
		// The view is posted before any receive callback arrives, so display does not wait for a
		// successful fetch; 39 is this adapter's type in AdapterFactory.
		adonLayout.handler.post(new AdEventRunnable(adonLayout, adView, 39));
	}

	public void onAdSwitch()
	{
	}

	public void onDismissScreen()
	{
	}

	public void onPresentScreen()
	{
	}

	public void onReceiveFail(int errorCode)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取失败
			adonLayout.reportRequest("1", "");
			// The SDK's errorCode is left out of the message.
			adonLayout.reportResult("0", "aduu onFailedToReceiveAd", ration.type);
		}
	}

	public void onReceiveSuccess()
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取成功
			adonLayout.reportRequest("1", "");
			adonLayout.reportResult("1", "", ration.type);
		}
	}
}
