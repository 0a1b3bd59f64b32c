/*
 * Posted through a layout's handler, it replaces the layout's children with one view and logs the
 * type in a line the tests look for.
 */
package com.mj.task;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mj.MjLayout;
import com.mj.config.Constants;

/**
 * Shows a network's view in the layout, in place of what it showed before.
 */
public class AdEventRunnable implements Runnable
{
	private final MjLayout layout;
	private final View view;
	private final int type;

	public AdEventRunnable(MjLayout layout, View view, int type)
	{
		this.layout = layout;
		this.view = view;
		this.type = type;
	}

	@Override
	public void run()
	{
		// The layout comes from a weak reference and is null once collected; in that case nothing
		// is shown or logged.
		if (layout == null)
			return;
		show(layout, view);
		Log.d(Constants.TAG, "showing the ad of type " + type);
	}

	/** Takes the view from its parent, if it has one, and makes it the container's only view. */
	public static void show(ViewGroup container, View view)
	{
		// Android refuses to add a view that already has a parent, so the view is detached first,
		// even when that parent is this same container.
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
		container.removeAllViews();
		container.addView(view);
	}
}
