/*
 * Drives an AdChina banner. loadAd builds the view, applies optional targeting and AdManager
 * settings, registers this object as listener and starts the view. The SDK's callbacks report each
 * request and its outcome to MjLayout while active is set. A successful receive or refresh also
 * posts an AdEventRunnable to the layout's handler to display the view.
 */
package com.mj.adapters;

import android.app.Activity;
import android.text.TextUtils;

import com.adchina.android.ads.AdBannerListener;
import com.adchina.android.ads.AdManager;
import com.adchina.android.ads.views.AdView;
import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.task.AdEventRunnable;
import com.mj.util.DebugMode;
import com.mj.obj.Ration;
import com.zhuamob.android.ZhuamobTargeting;

import java.text.SimpleDateFormat;

/**
 * Each instance creates its view on its first load only.
 */
public class AdChinaAdapter extends AdapterBase implements AdBannerListener
{

	private AdView adView;

	public AdChinaAdapter(MjLayout adonLayout, Ration ration)
	{
		super(adonLayout, ration);
	}
	
	/**
	 * Returns true whatever the view or SMS text.
	 */
	public boolean OnRecvSms(AdView view, String sms)
	{
		return true;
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
		if (adView == null)
			adView = new AdView(adonLayout.getContext(), ration.key, false, false);

		// 用户定向信息
		if (DebugMode.isEnabled())
		{
			// Targeting, including location-based ads, is applied only while DebugMode is enabled;
			// each value is skipped when it is empty.
			AdManager.setEnableLbs(true);

			String keywords = ZhuamobTargeting.getKeywords();
			if (!TextUtils.isEmpty(keywords))
				AdManager.setContentTargeting(keywords);// 定向广告内容
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// The birth date is formatted as yyyyMMdd, so 5 March 1990 becomes "19900305". With no
			// birth date, birthday is null and TextUtils.isEmpty skips it.
			String birthday = ZhuamobTargeting.getBirthDate()!=null?sdf.format(ZhuamobTargeting.getBirthDate().getTime()):null; // 格式：yyyyMMdd
			if (!TextUtils.isEmpty(birthday))
				AdManager.setBirthday(birthday);// 定向用户生日
			
			String postCode = ZhuamobTargeting.getPostalCode();
			if (!TextUtils.isEmpty(postCode))
				AdManager.setPostalCode(postCode);// 定向用户邮政编码
		}

		// These AdManager calls are made on the class, not on this view, and are applied again on
		// every load.
		AdManager.setRelateScreenRotate(adonLayout.getContext(), true);// 跟随屏幕方向旋转广告
		AdManager.setRefershinterval(-1);// 设置广告刷新频率

		AdManager.setmVideoPlayer(true);// 允许播放视频广告

		// The listener is registered before start, so callbacks from this start reach this
		// adapter.
		adView.setAdBannerListener(this);
		adView.start();
	}

	public void onClickBanner(AdView view)
	{
	}

	public void onFailedToReceiveAd(AdView view)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取失败
			adonLayout.reportRequest("1", "");
			// Failure to receive and failure to refresh report the same way and differ only in
			// their message text.
			adonLayout.reportResult("0", "AdChina onFailedToReceiveAd", ration.type);
		}
	}

	public void onFailedToRefreshAd(AdView view)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取失败
			adonLayout.reportRequest("1", "");
			adonLayout.reportResult("0", "AdChina onFailedToRefreshAd", ration.type);
		}
	}

	public void onReceiveAd(AdView view)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取成功
			adonLayout.reportRequest("1", "");
			adonLayout.reportResult("1", "AdChina onReceiveAd", ration.type);
			// Receive posts with ration.type while refresh passes the literal 8, the type
			// AdapterFactory maps to this adapter, so the two agree whenever ration.type is 8.
			adonLayout.handler.post(new AdEventRunnable(adonLayout, view, ration.type));
		}
	}

	public void onRefreshAd(AdView view)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取成功
			adonLayout.reportRequest("1", "");
			adonLayout.reportResult("1", "", ration.type);
			adonLayout.handler.post(new AdEventRunnable(adonLayout, view, 8));
		}
	}

}
