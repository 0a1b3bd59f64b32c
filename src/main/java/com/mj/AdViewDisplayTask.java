/*
 * Hands AdEventRunnable the adapter's layout (null once it has been collected), the view, and the
 * ration type that goes into the log line.
 */
package com.mj;

import android.view.View;

import com.mj.task.AdEventRunnable;

/**
 * Shows an adapter's view in the adapter's layout.
 */
public class AdViewDisplayTask extends AdEventRunnable
{
	public AdViewDisplayTask(AdapterBase adapter, View view)
	{
		super(adapter.layoutReference.get(), view, adapter.ration.type);
	}
}
