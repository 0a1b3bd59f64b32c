/*
 * Loads SmartMad banner ads for a ration and reports the first outcome to the owning MjLayout.
 * loadAd sets the SDK's application id, refresh interval and debug flag, builds a banner view with
 * the ration's second key, registers this adapter as listener, and posts the view to the layout's
 * handler. The receive and failure callbacks each clear active before reporting, so only the first
 * of them for an adapter reports anything. The remaining callbacks do nothing.
 */
package com.mj.adapters;

import android.app.Activity;

import cn.smartmad.ads.android.SMAdBannerListener;
import cn.smartmad.ads.android.SMAdBannerView;
import cn.smartmad.ads.android.SMAdManager;
import cn.smartmad.ads.android.SMRequestErrorCode;

import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.task.AdEventRunnable;
import com.mj.util.DebugMode;
import com.mj.obj.Ration;
import com.zhuamob.android.ZhuamobTargeting;

public class SmartAdAdapter extends AdapterBase implements SMAdBannerListener{

	public SmartAdAdapter(MjLayout layout, Ration ration) {
		super(layout, ration);
	}

	@Override
	public final void loadAd() {
		MjLayout layout = layoutReference.get();
		if (layout == null) return;
        Activity activity= layout.activityReference.get();
        if(activity!=null)
        {  	
			// Test mode can be on only when DebugMode is enabled, and then it follows the ration's
			// test flag.
			boolean isTest=DebugMode.isEnabled()?ZhuamobTargeting.getTestMode(ration.testFlag):false;
			SMAdManager.setApplicationId(activity, ration.key);
			// These are static SMAdManager calls made again on every load, not options on the view
			// built below.
			SMAdManager.setAdRefreshInterval(30);
			SMAdManager.setDebuMode(isTest);
			SMAdBannerView adView = new SMAdBannerView(activity, ration.key2, 0);
	        adView.setSMAdBannerListener(this);
	        layout.handler.post(new AdEventRunnable(layout, adView, 2));			

        }
	}

    public void onFailedToReceiveAd(SMAdBannerView adView, SMRequestErrorCode errorCode) {
        if (active) {
        	// Clearing active here also keeps a later onReceivedAd from reporting for this
        	// adapter, even when the layout is already gone.
        	active=false;
	        MjLayout layout = layoutReference.get();
	        if (layout == null) return;
	        
	        layout.reportRequest("1", "");
	        layout.reportResult("0", "SmartAd no AD", ration.type);
        }
    }
    
    public void onExpandedAd(SMAdBannerView adView) {};
    
    public void onClosedAdExpand(SMAdBannerView adView) {}
    
    public void onReceivedAd(SMAdBannerView adView) {
        if (active) {
        	active=false;
	        MjLayout layout = layoutReference.get();
	        if (layout == null) return;
	        
	        layout.reportRequest("1", "");
	        layout.reportResult("1", "", ration.type);
        }
    }
    
	
    public void onClickedAd() {}

	public void onAppResumeFromAd(SMAdBannerView view) {}

	public void onAttachedToScreen(SMAdBannerView view) {}

	public void onDetachedFromScreen(SMAdBannerView view) {}

	public void onAppSuspendForAd(SMAdBannerView view) {}
	
	public void onLeaveApplication(SMAdBannerView view) {}
}
