/*
 * A RelativeLayout that the adapters show their views in and report to through two log lines. It
 * holds the activity weakly, along with the shared state the adapters read: a main-looper handler,
 * the banner style, the location, the ad size and the setup state of one SDK.
 */
package com.mj;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;

import com.mj.config.Constants;
import com.mj.obj.BannerStyle;

import java.lang.ref.WeakReference;

/**
 * The banner layer: the adapters show their networks' views in it and report to it how each
 * request went.
 */
public class MjLayout extends RelativeLayout
{
	/** Whether an SDK that is set up once a layout still waits for it. */
	public static final class InitState
	{
		/**
		 * Starts as true, so a new InitState reports its SDK as still waiting until
		 * setPending(false) is called.
		 */
		private boolean pending = true;

		public boolean isPending()
		{
			return pending;
		}

		public void setPending(boolean pending)
		{
			this.pending = pending;
		}
	}

	public final WeakReference<Activity> activityReference;
	/** The layout into which the ads go: this one. */
	public final WeakReference<RelativeLayout> containerReference;
	/**
	 * The handler is bound to the main looper, so tasks posted from any thread touch the views on
	 * the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public BannerStyle bannerStyle = new BannerStyle();
	/** The location that may go with a request; null while none is known. */
	public Location location;
	/**
	 * The default ad size, 320 by 50, which the adapters may read.
	 */
	public int adWidth = 320;
	public int adHeight = 50;
	public final InitState youmiInit = new InitState();

	public MjLayout(Activity activity)
	{
		super(activity);
		activityReference = new WeakReference<Activity>(activity);
		containerReference = new WeakReference<RelativeLayout>(this);
	}

	/** There is no statistics server to send this to, so it is logged. */
	public void reportRequest(String count, String message)
	{
		Log.i(Constants.TAG, "request " + count + " " + message);
	}

	/** Logs the outcome of a request: result "1" for an ad, "0" for a failure. */
	public void reportResult(String result, String message, int type)
	{
		Log.i(Constants.TAG, "result " + result + " type " + type + " " + message);
	}
}
