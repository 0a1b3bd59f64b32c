/*
 * Serves both as the Mobwin listener and as the Runnable that builds the Mobwin banner view for a
 * MobwinAdapter. run creates a TAdView from the activity of the layout held in MobwinAdapter's
 * static layoutRef. It stores the view in the adapter's adView field, registers this object as its
 * listener, and schedules an AdViewDisplayTask on the UI thread. While the adapter is active, the
 * receive callbacks then report to that same layout: a request plus a result of "1" on success, or
 * "0" with the error id on failure.
 */
package com.mj.adapters;

import android.app.Activity;
import android.util.Log;

import com.mj.AdViewDisplayTask;
import com.mj.MjLayout;
import com.mj.config.Constants;
import com.tencent.exmobwin.banner.AdListener;
import com.tencent.exmobwin.banner.TAdView;

final class MobwinListener implements AdListener,Runnable {
	
	private MobwinAdapter adapter;
	
	MobwinListener(MobwinAdapter adapter) {
		this.adapter = adapter;
	}
	
	public final void onReceiveAd() {
		if (adapter.active) {
			MjLayout layout = MobwinAdapter.layoutRef.get();
			if (layout == null) return;
			
			layout.reportRequest("1", "");
			layout.reportResult("1", "", adapter.ration.type);
		}
	}

	public final void onReceiveFailed(int errorId) {
		if (adapter.active) {
			// Only the logged message depends on errorId. Ids 1 and 10 to 13 each have their own
			// message, any other id gets the default, and every case reports the same failure
			// afterwards.
			switch (errorId) {
				case 1:
					Log.d(Constants.TAG, "\u7f51\u7edc\u539f\u56e0,\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25\uff01" + errorId);
					break;
				case 10:
					Log.d(Constants.TAG, "\u5e7f\u544a\u670d\u52a1\u4e0d\u53ef\u7528,\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25\uff01" + errorId);
					break;
				case 11:
					Log.d(Constants.TAG, "GIF\u52a8\u753b\u89e3\u7801\u5931\u8d25,\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25\uff01" + errorId);
					break;
				case 12:
					Log.d(Constants.TAG, "\u56fe\u7247\u62c9\u53d6\u9519\u8bef,\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25\uff01" + errorId);
					break;
				case 13:
					Log.d(Constants.TAG, "\u670d\u52a1\u5668\u6570\u636e\u5f02\u5e38,\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25\uff01" + errorId);
					break;
				default:
					Log.d(Constants.TAG, "\u672a\u77e5\u539f\u56e0,\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25\uff01" + errorId);
					break;
			}
			
			MjLayout layout = MobwinAdapter.layoutRef.get();
			if (layout == null) return;
			
			layout.reportRequest("1", "");
			layout.reportResult("0", "Mobwin onReceiveFailed errorId:"+errorId, adapter.ration.type);
		}
	}

	@Override
	public final void run() {
		MjLayout layout = MobwinAdapter.layoutRef.get();
		if (layout == null) return;

		Activity activity = layout.activityReference.get();
		if (activity == null) return;
		
		adapter.adView = new TAdView(activity);
		adapter.adView.setAdListener(this);
		activity.runOnUiThread(new AdViewDisplayTask(adapter, adapter.adView));
	}

}
