/*
 * Shows a Baidu banner for one Ration. loadAd configures the SDK with ration.key and ration.key2,
 * hands a fresh RelativeLayout container to an AdService with this object as listener, and adds
 * that container to the layout. The SDK then calls back: onAdReady keeps the view and displays it
 * on the UI thread, onAdShow reports success and onAdFailed reports failure. Each of these acts
 * only while active is set and the layout still exists.
 */
package com.mj.adapters;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdService;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.mj.AdViewDisplayTask;
import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.obj.Ration;

import org.json.JSONObject;

public class AdBaiduAdapter extends AdapterBase implements AdViewListener
{
	/**
	 * Set by onAdReady; it stays null until the SDK delivers a view.
	 */
	private AdView adView;

	public AdBaiduAdapter(MjLayout adonLayout, Ration ration)
	{
		super(adonLayout, ration);
	}

	@Override
	public final void loadAd()
	{
		MjLayout adonLayout = layoutReference.get();
		if (adonLayout == null)
			return;
		Context context = adonLayout.activityReference.get();
		if (context==null)
			return;
		// Both credentials are set again on every load, before the AdService is created.
		AdView.setAppSid(context, ration.key);// 在百度页上申请的媒体id，初始化SDK（必填）
		AdView.setAppSec(context, ration.key2);// 在百度页上申请的媒体密钥，初始化SDK（必填）
		// A new container is made on each load, so repeated loads add further containers to the
		// layout's container.
		RelativeLayout adContainer = new RelativeLayout(context);
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		// AdService places the ad into adContainer with rlParams; adContainer is then added to the
		// layout's container, which must be a RelativeLayout.
		new AdService(context, adContainer, rlParams, this);
		layoutReference.get().containerReference.get().addView(adContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onAdClick(JSONObject info)
	{
	}

	@Override
	public void onAdFailed(String reason)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;

			// 通知MjLayout此次拉取失败
			adonLayout.reportRequest("1", "");
			// The SDK's reason text is appended to the message; a reason of "timeout", for
			// example, gives "Baidu FailReason:timeout".
			adonLayout.reportResult("0", "Baidu FailReason:" + reason, ration.type);
		}
	}

	@Override
	public void onAdReady(AdView view)
	{
		if (active)
		{
			this.adView = view;
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// Display needs the activity to run AdViewDisplayTask on its UI thread; if the
			// activity is gone, the ready view is kept but not shown.
			Activity activity = adonLayout.activityReference.get();
			if (activity == null)
				return;

			activity.runOnUiThread(new AdViewDisplayTask(this, adView));
		}
	}

	@Override
	public void onAdShow(JSONObject info)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取成功
			adonLayout.reportRequest("1", "");
			// Success is reported when the ad is shown, not when it becomes ready, so a ready ad
			// that never shows reports nothing.
			adonLayout.reportResult("1", "Baidu success", ration.type);
		}
	}

	@Override
	public void onAdSwitch()
	{
	}

	@Override
	public void onVideoFinish()
	{
	}

	@Override
	public void onVideoStart()
	{
	}
}
