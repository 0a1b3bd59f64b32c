/*
 * Requests a Google AdMob banner. loadAd reuses or creates the view, builds a fresh AdRequest with
 * optional test mode, gender, birthday, keywords and location, and loads it. Callbacks report each
 * request to MjLayout while active is set. Only a received AdView is reported as a success and
 * posted to the layout's handler for display.
 */
package com.mj.adapters;

import android.app.Activity;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.task.AdEventRunnable;
import com.mj.util.DebugMode;
import com.mj.obj.Ration;
import com.zhuamob.android.ZhuamobTargeting;

import java.text.SimpleDateFormat;

/**
 * The banner view is created on this instance's first load, with its ration.key, and reused by its
 * later loads.
 */
public class AdMobAdapter extends AdapterBase implements AdListener
{

	private AdView adView;

	public AdMobAdapter(MjLayout adonLayout, Ration ration)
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
		if (adView == null)
			adView = new AdView(activity, AdSize.BANNER, ration.key);
		// The listener and a new AdRequest are set on every load, so changed targeting takes
		// effect on the next load.
		adView.setAdListener(this);
		AdRequest adRequest = new AdRequest();
		if (DebugMode.isEnabled())
		{
			adRequest.setTesting(ZhuamobTargeting.getTestMode(ration.testFlag));
			
			ZhuamobTargeting.Gender zhuamobGen = ZhuamobTargeting.getGender();
			AdRequest.Gender admobGen = null;
			
			// Only FEMALE and MALE map to an AdMob gender; any other value leaves admobGen null,
			// and null is passed to setGender.
			switch (zhuamobGen)
			{
			case FEMALE:
				admobGen = AdRequest.Gender.FEMALE;
				break;
			case MALE:
				admobGen = AdRequest.Gender.MALE;
				break;
			}
			
			adRequest.setGender(admobGen);
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// Formatted as yyyyMMdd, so 5 March 1990 gives "19900305"; the value is null when no
			// birth date is set.
			String birthday = ZhuamobTargeting.getBirthDate() == null ? null
					: sdf.format(ZhuamobTargeting.getBirthDate().getTime());
			adRequest.setBirthday(birthday);
			
			adRequest.setKeywords(ZhuamobTargeting.getKeywordSet());
		}
		// Location is added only when the banner style's locationMode is 1, whether or not
		// DebugMode is enabled.
		if (adonLayout.bannerStyle.locationMode == 1)
			adRequest.setLocation(adonLayout.location);
		adView.loadAd(adRequest);
	}

	public void onDismissScreen(Ad ad)
	{
	}

	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode)
	{
		if (active)
		{
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取失败
			adonLayout.reportRequest("1", "");
			// A null error code is written as the text "null", so the message can always be built.
			adonLayout.reportResult("0", "Admob AdRequest ErrorCode:" + ((errorCode == null) ? "null" : errorCode.toString()), ration.type);
		}
	}

	public void onLeaveApplication(Ad ad)
	{
	}

	public void onPresentScreen(Ad ad)
	{

	}

	public void onReceiveAd(Ad ad)
	{
		if (active)
		{
			// A null ad is ignored, and so is one that is not an AdView: nothing is reported and
			// nothing is displayed.
			if (ad == null)
				return;
			MjLayout adonLayout = layoutReference.get();
			if (adonLayout == null)
				return;
			// 通知MjLayout此次拉取成功
			if (ad instanceof AdView)
			{
				AdView admobView = (AdView) ad;
				adonLayout.reportRequest("1", "");
				adonLayout.reportResult("1", "AdMobAdapter onReceiveAd", ration.type);
				// 14 is the type AdapterFactory maps to this adapter.
				adonLayout.handler.post(new AdEventRunnable(adonLayout, admobView, 14));
			}
		}
	}

}
