/*
 * Requests InMobi banner ads for a ration and reports the outcome to the owning MjLayout. loadAd
 * builds a new IMAdView and IMAdRequest from the layout's activity and the ration key, registers
 * this adapter as listener, and starts the load. The SDK then calls back onAdRequestCompleted or
 * onAdRequestFailed. Each acts only while the adapter is active and the layout still exists,
 * clears the view's listener, and records the request followed by a result.
 */
package com.mj.adapters;

import android.app.Activity;
import android.util.Log;

import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;
import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.task.AdEventRunnable;
import com.mj.util.DebugMode;
import com.mj.obj.Ration;
import com.zhuamob.android.ZhuamobTargeting;

/** Adapter for InMobi banner ads. */
public class InmobiAdapter extends AdapterBase implements IMAdListener{
    private IMAdView adView=null;
    private IMAdRequest request;
    public InmobiAdapter(MjLayout layout, Ration ration) {
        super(layout, ration);
    }

    @Override
    public final void loadAd() {
    	
        MjLayout layout = layoutReference.get();
        if (layout == null) return;
        Activity activity= layout.activityReference.get();
        if(activity!=null)
        {
        	        	
    			adView=new IMAdView(activity,12, ration.key);
    			
    			this.request=new IMAdRequest();
    			// Test mode and gender targeting are set on the request only when DebugMode is
    			// enabled; otherwise neither is set.
    			if(DebugMode.isEnabled())
    			{
    				request.setTestMode(ZhuamobTargeting.getTestMode(ration.testFlag));
    		        // Gender stays null for any targeting value other than MALE or FEMALE, and
    		        // that null is passed on to setGender.
    		        IMAdRequest.GenderType gender = null;
    		        switch (ZhuamobTargeting.getGender()) {
    		        	case MALE:
    		        		gender = IMAdRequest.GenderType.MALE;
    		        		break;
    		        	case FEMALE:
    		        		gender = IMAdRequest.GenderType.FEMALE;
    		        		break;
    		        }
    		        request.setGender(gender);
    			}
    			adView.setIMAdRequest(this.request);
    			adView.setIMAdListener(this);
    			adView.loadNewAd(request);
    	
        }
            
    }

	
	public void onDismissAdScreen(IMAdView view) {
		Log.i("InMobiAndroidSDK_3.6.2", "InMobiAdActivity-> onDismissAdScreen, adView: "+view);
		
	}


	public void onLeaveApplication(IMAdView view) {
		
		
	}

	
	public void onShowAdScreen(IMAdView view) {
		Log.i("InMobiAndroidSDK_3.6.2", "InMobiAdActivity-> onShowAdScreen, adView: "+view);
	}

	
	public void onAdRequestCompleted(IMAdView view) {
		if(active)
		{
			// The listener is cleared before reporting, so this adapter takes no further callbacks
			// from this view.
			view.setIMAdListener(null);
			 MjLayout layout = layoutReference.get();
		        if (layout == null) return;
		        
		        layout.reportRequest("1", "");
		    	layout.reportResult("1", "", ration.type);
		    	

		    // The view is handed to the layout's handler to be shown only after the success has
		    // been reported.
		    layout.handler.post(new AdEventRunnable(layout, view, 21));
		}
		
	}

	
	public void onAdRequestFailed(IMAdView view, IMAdRequest.ErrorCode code) {
		if(active)
		{
			view.setIMAdListener(null);
			 
			 MjLayout layout = layoutReference.get();
		        if (layout == null) return;
		
			 layout.reportRequest("1", "");
			 // The failure reason carries the text of the SDK's error code.
			 layout.reportResult("0", "ImMobi IMAdRequest.ErrorCode:"+code.toString(), ration.type);
		}
		
	}

	
}
