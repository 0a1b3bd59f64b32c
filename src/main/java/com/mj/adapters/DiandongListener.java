/*
 * Forwards Diandong ad callbacks to its DiandongAdapter. While the adapter is active, a received
 * ad is attached to the layout and counted as a result of "1", and a failure as "0". Clicks and
 * browser events do nothing.
 */
package com.mj.adapters;

import com.nd.diandong.AdListener;

final class DiandongListener extends AdListener {
	
	private DiandongAdapter adapter;
	
	DiandongListener(DiandongAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onAdClicked() {
		
	}

	@Override
	public final void onBrowserClosed() {

	}

	@Override
	public final void onBrowserOpened() {

	}

	@Override
	public final void onReceiveFailed() {
		if (adapter.active) {
			adapter.layout.reportRequest("1", "");
			adapter.layout.reportResult("0", "", adapter.ration.type);
	    } 
	}

	@Override
	public final void onReceiveSucceed() {
	    if (adapter.active) {
	    	 adapter.attachAd(adapter.layout, adapter.layout);
	    	 adapter.layout.reportRequest("1", "");
    		 adapter.layout.reportResult("1", "", adapter.ration.type);
	    }
	}
}
