/*
 * Shows Youmi banner ads in an MjLayout. The constructor initialises the Youmi AdManager with the
 * ration's two keys while the layout's youmiInit flag is pending, then clears that flag. loadAd
 * creates a 320x50 AdView, registers this adapter as listener and adds the view. While the adapter
 * is active, the receive callbacks then report a request and a result of "1" on success or "0" on
 * failure.
 */
package com.mj.adapters;

import android.app.Activity;

import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.util.DebugMode;
import com.mj.obj.Ration;
import com.zhuamob.android.ZhuamobTargeting;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.banner.AdViewLinstener;

public class YoumiAdapter extends AdapterBase implements AdViewLinstener {
	
    private AdView adView = null;
	
	public YoumiAdapter(MjLayout layout, Ration ration) {
		super(layout, ration);
		
		// Test mode is requested only when DebugMode is enabled and the targeting run mode is
		// TEST.
		boolean isTest = DebugMode.isEnabled()?ZhuamobTargeting.getRunMode()==ZhuamobTargeting.RunMode.TEST:false;
		
		final Activity activity = layout.activityReference.get();
		
		// the Youmi SDK is initialised only once per layout
		if(isTest) {
			// The two branches differ only in the test flag passed to init. Because of the pending
			// check, the flag of whichever adapter initialises the layout first is the one that
			// takes effect.
			if(layout.youmiInit.isPending()) {
				AdManager.getInstance(activity).init(ration.key, ration.key2, true);
				layout.youmiInit.setPending(false);
			}
			
		} else {
			if(layout.youmiInit.isPending()) {
				AdManager.getInstance(activity).init(ration.key, ration.key2, false);
				layout.youmiInit.setPending(false);
			}
		}
	}

	@Override
	public final void loadAd() {

		MjLayout layout = layoutReference.get();
        if (layout == null) return;
        Activity activity = layout.activityReference.get();
        if (activity == null) return;
        
        // Each load creates a new view and replaces this adapter's earlier one, then adds it to the
        // layout before any ad arrives.
        adView = new AdView(activity, AdSize.SIZE_320x50);
        adView.setAdListener(this);
        
        addAdView(adView);
	}
	
	@Override
	public void onSwitchedAd(AdView view) {}

	@Override
	public void onReceivedAd(AdView view) {
		if (active) {
    		MjLayout layout = layoutReference.get();
            if (layout == null) return;
        
    		layout.reportRequest("1", "");
    		layout.reportResult("1", "", ration.type);
    	}
	}

	@Override
	public void onFailedToReceivedAd(AdView view) {
		if (active) {
    		MjLayout layout = layoutReference.get();
            if (layout == null) return;
	        
    		layout.reportRequest("1", "");
    		layout.reportResult("0", "Youmi onConnectFailed", ration.type);
    	} 
	}

}
