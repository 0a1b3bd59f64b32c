/*
 * Requests Domob banners. loadAd creates the view once, applies user targeting while DebugMode is
 * enabled, registers this object as listener and asks for a refresh. Each return or failure is
 * reported to MjLayout while active is set. The view is posted for display only on the first
 * return this instance sees, as counted in returnCount.
 */
package com.mj.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.task.AdEventRunnable;
import com.mj.util.DebugMode;
import com.mj.obj.Ration;
import com.zhuamob.android.ZhuamobTargeting;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

/**
 * The view is created on this instance's first load with "320x50" and its ration.key; later loads
 * reuse it.
 */
public class DomobAdapter extends AdapterBase implements DomobAdEventListener
{

	private DomobAdView domobView;

	/**
	 * Counts every onDomobAdReturned call for this instance, including calls made while inactive;
	 * it is never reset.
	 */
	private int returnCount = 0;

	public DomobAdapter(MjLayout adonLayout, Ration ration)
	{
		super(adonLayout, ration);
	}

	@Override
	public final void loadAd()
	{
		MjLayout layout = layoutReference.get();
		if (layout == null)
		{
			return;
		}
		Activity activity = layout.activityReference.get();
		if (activity == null)
		{
			return;
		}

		if (domobView == null)
		{
			domobView = new DomobAdView(activity, ration.key, "320x50");
		}

		if(DebugMode.isEnabled()){
			String postCode = ZhuamobTargeting.getPostalCode(); 
			// The postcode is applied only when it is not empty.
			if (!TextUtils.isEmpty(postCode))
				domobView.setUserPostcode(postCode);
			ZhuamobTargeting.Gender gender = ZhuamobTargeting.getGender();
			if (gender != null)
			{
				// A gender other than FEMALE or MALE sets nothing.
				if (gender == ZhuamobTargeting.Gender.FEMALE)
					domobView.setUserGender("female");
				if (gender == ZhuamobTargeting.Gender.MALE)
					domobView.setUserGender("male");
			}
			GregorianCalendar birthDate = ZhuamobTargeting.getBirthDate();
			if (birthDate!=null)
			{
				// Formatted as yyyy-MM-dd, so 5 March 1990 gives "1990-03-05".
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String birthday = sdf.format(birthDate.getTime());
				domobView.setUserBirthdayStr(birthday);
			}
			
			// Keywords are passed on without the emptiness check the postcode gets.
			domobView.setKeyword(ZhuamobTargeting.getKeywords());
		}
		
		domobView.setAdEventListener(this);
		domobView.requestRefreshAd();
	}

	@Override
	public void onDomobAdClicked(DomobAdView view)
	{
	}

	@Override
	public void onDomobAdFailed(DomobAdView view, DomobAdManager.ErrorCode errorCode)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取失败
			adonLayout.reportRequest("1", "");
			// The SDK's errorCode is left out of the message.
			adonLayout.reportResult("0", "Domob onFailedToReceiveFreshAd", ration.type);
		}
	}

	@Override
	public void onDomobAdOverlayDismissed(DomobAdView view)
	{
	}

	@Override
	public void onDomobAdOverlayPresented(DomobAdView view)
	{

	}

	@Override
	public Context onDomobAdRequiresCurrentContext()
	{
		// The SDK is given null instead of a context.
		return null;
	}

	@Override
	public void onDomobAdReturned(DomobAdView view)
	{
		// The count rises before the active check, so if the first return arrives while inactive,
		// no later return posts the view.
		returnCount++;
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取成功
			adonLayout.reportRequest("1", "");
			adonLayout.reportResult("1", "", ration.type);
			// 只在第一次返回时展示广告
			if (returnCount == 1)
				adonLayout.handler.post(new AdEventRunnable(adonLayout, view, 7));
		}
	}

	@Override
	public void onDomobLeaveApplication(DomobAdView view)
	{
	}

}
