/*
 * Builds an activity, sets an MjLayout as its content and loads a ration of type 14 through
 * AdapterFactory. It then prints the adapter class, the view the layout shows, and the log lines
 * under Constants.TAG.
 */
package com.mj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.mj.config.Constants;
import com.mj.obj.Ration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The library as its caller uses it: an AdMob banner in an MjLayout. Run it with:
 * mvn -q test -Dtest=AdapterFactoryExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterFactoryExample {

	@Test
	public void loadAnAdMobBanner() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MjLayout layout = new MjLayout(activity);
		activity.setContentView(layout);

		Ration ration = new Ration();
		ration.type = 14;
		ration.key = "example-admob-unit";
		AdapterBase adapter = new AdapterFactory().loadAdapter(layout, ration);
		adapter.loadAd();
		// The adapter posts its view to the main looper, so the layout has no child until the
		// queued tasks are run here.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Adapter: " + adapter.getClass().getName());
		// This assumes the shown view is a TextView; any other view would make the cast throw.
		System.out.println("Layout shows: " + layout.getChildAt(0).getClass().getName() + ": "
				+ ((TextView) layout.getChildAt(0)).getText());
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Constants.TAG))
			System.out.println("Report: " + item.msg);
	}
}
