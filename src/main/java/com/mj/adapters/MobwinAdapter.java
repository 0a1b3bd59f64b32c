/*
 * Instead of calling addAdView, loadAd publishes the adapter's weak layout reference in the static
 * layoutRef and then posts MobwinListener to the layout's handler.
 */
package com.mj.adapters;

import com.mj.AdapterBase;
import com.mj.MjLayout;
import com.mj.obj.Ration;
import com.tencent.exmobwin.banner.TAdView;

import java.lang.ref.WeakReference;

/**
 * The view is built and shown by MobwinListener, which reads the layout through layoutRef.
 */
public class MobwinAdapter extends AdapterBase
{
	/**
	 * The field is static, so every MobwinAdapter shares it, and the last one to call loadAd
	 * decides which layout the listener reads.
	 */
	static WeakReference<MjLayout> layoutRef;
	TAdView adView;

	public MobwinAdapter(MjLayout layout, Ration ration)
	{
		super(layout, ration);
	}

	@Override
	public final void loadAd()
	{
		MjLayout layout = layoutReference.get();
		if (layout == null)
			return;
		// This must be set before the post, so that the listener finds it when it runs.
		layoutRef = layoutReference;
		layout.handler.post(new MobwinListener(this));
	}
}
