/*
 * Connects vpon ads to an MjLayout. loadAd makes the AdView only once, sized by the layout's
 * adWidth and adHeight, and on every call sets the license key and registers this adapter as
 * listener. While the adapter is active, a received ad reports a request and a result of "1" and
 * then posts the view to the layout's handler. A failure reports "0".
 */
package com.mj.adapters;

import android.app.Activity;

import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.task.AdEventRunnable;
import com.mj.obj.Ration;
import com.vpon.adon.android.AdListener;
import com.vpon.adon.android.AdOnPlatform;
import com.vpon.adon.android.AdView;

/** Adapter for vpon ads. */
public class VponAdapter extends AdapterBase implements AdListener {
    
    /** Built on this adapter's first load, from its layout's activity and size. */
    private AdView adView = null;

	public VponAdapter(MjLayout layout, Ration ration) {
		super(layout, ration);
	}

	@Override
	public final void loadAd() {
		MjLayout layout = layoutReference.get();
        if (layout == null) return;
        Activity activity = layout.activityReference.get();
        if (activity == null) return;
        
        // Later loads reuse the same view, so size changes on the layout after the first load do
        // not resize it.
        if(null==adView) {
        	adView = new AdView(activity, layout.adWidth, layout.adHeight);
        }
        adView.setLicenseKey(ration.key, AdOnPlatform.CN, true);
        adView.setAdListener(this);
	}
    
    @Override
    public void onFailedToRecevieAd(AdView view) {
    	if (active) {
    		MjLayout layout = layoutReference.get();
            if (layout == null) return;
	        
    		layout.reportRequest("1", "");
    		layout.reportResult("0", "Vpon onFailedToRecevieAd", ration.type);
    	} 
    }
    
    @Override
    public void onRecevieAd(AdView view) {
    	if (active) {
    		MjLayout layout = layoutReference.get();
            if (layout == null) return;
            
    		layout.reportRequest("1", "");
    		layout.reportResult("1", "", ration.type);
    	    layout.handler.post(new AdEventRunnable(layout, view, 9));
    	}
    }

}
