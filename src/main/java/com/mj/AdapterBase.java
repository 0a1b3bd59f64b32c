/*
 * Base class for the network adapters: a subclass implements loadAd, and a view given to addAdView
 * is posted to the layout's main-thread handler, where AdEventRunnable shows it. The layout is
 * held weakly, so an adapter never keeps a layout that is gone alive, and every use checks it for
 * null.
 */
package com.mj;

import android.view.View;
import android.view.ViewGroup;

import com.mj.obj.Ration;
import com.mj.task.AdEventRunnable;

import java.lang.ref.WeakReference;

/**
 * One network's adapter: loadAd asks the network for an ad, and the network's callbacks report
 * to the layout while the adapter is active.
 */
public abstract class AdapterBase
{
	public final WeakReference<MjLayout> layoutReference;
	public Ration ration;
	public boolean active = true;
	private View adView;

	public AdapterBase(MjLayout layout, Ration ration)
	{
		this.layoutReference = new WeakReference<MjLayout>(layout);
		this.ration = ration;
	}

	public abstract void loadAd();

	/** Shows the view in the layout, through the layout's handler. */
	public void addAdView(View view)
	{
		// The view is kept even when the layout is gone, so that attachAd can later show the same
		// view in another container.
		adView = view;
		MjLayout layout = layoutReference.get();
		if (layout != null)
			layout.handler.post(new AdViewDisplayTask(this, view));
	}

	/** Shows the view last given to addAdView in the container, through the layout's handler. */
	public void attachAd(MjLayout layout, final ViewGroup container)
	{
		// The view is read now, on the caller's thread, so the posted task shows the view current
		// at this call even if addAdView runs again before the task does.
		final View view = adView;
		layout.handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				AdEventRunnable.show(container, view);
			}
		});
	}
}
