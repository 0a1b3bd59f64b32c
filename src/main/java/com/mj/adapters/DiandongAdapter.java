/*
 * Shows a Diandong banner: each loadAd creates a new view keyed by ration.key, attaches a
 * DiandongListener wrapping this adapter, and adds the view to the layout.
 */
package com.mj.adapters;

import android.app.Activity;

import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.obj.Ration;
import com.nd.diandong.AdView;

public class DiandongAdapter extends AdapterBase{
        private AdView adView;
        /**
         * Visible to the package; each load sets it to the current layout, or to null when that
         * layout is gone.
         */
        MjLayout layout;
        public DiandongAdapter(MjLayout adonLayout, Ration ration) {
                super(adonLayout, ration);
        }        
        @Override
        public final void loadAd()
        {
                layout = layoutReference.get();
                if (layout==null)
                        return;
                Activity activity = layout.activityReference.get();
                if (activity==null)
                        return;
                adView = new AdView(activity, ration.key);
                adView.setOnAdListener(new DiandongListener(this));
                addAdView(adView);
        }
}
