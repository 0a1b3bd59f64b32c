/*
 * Drives AdapterFactory and the adapters through MjLayout under Robolectric. It checks which types
 * give an adapter, whether each network's view is shown and its outcome logged with and without a
 * key, which activity the views are made for, and which targeting reaches the networks. Results
 * are read from the layout's children and from the log lines under Constants.TAG.
 */
package com.mj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mj.adapters.AdMobAdapter;
import com.mj.config.Constants;
import com.mj.obj.Ration;
import com.mj.util.DebugMode;
import com.mj.util.SdkRegistry;
import com.tencent.exmobwin.MobWINManager;
import com.zhuamob.android.ZhuamobTargeting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AdapterFactoryTest {
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		// The library keeps this state in statics, which outlive a test in the same JVM, so each
		// piece is put back to its starting value.
		DebugMode.setEnabled(false);
		ZhuamobTargeting.setGender(ZhuamobTargeting.Gender.UNKNOWN);
		ZhuamobTargeting.setBirthDate(null);
		ZhuamobTargeting.setKeywordSet(new HashSet<String>());
		ZhuamobTargeting.setPostalCode(null);
		MobWINManager.destroy();
		SdkRegistry.getInstance().setUpdateRequired(false);
	}

	private static Ration ration(int type, String key) {
		Ration ration = new Ration();
		ration.type = type;
		ration.key = key;
		// key2 gets the same value, so networks that read a second key get one too.
		ration.key2 = key;
		return ration;
	}

	/**
	 * Joins the tagged log lines, each ending in a newline, so a test can search for a whole line.
	 */
	private static String logs() {
		StringBuilder logs = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Constants.TAG))
			logs.append(item.msg).append('\n');
		return logs.toString();
	}

	/** Loads an ad into a new layout and gives the view that the layout then shows. */
	private View load(Ration ration) throws Exception {
		MjLayout layout = new MjLayout(activity);
		new AdapterFactory().loadAdapter(layout, ration).loadAd();
		// Runs the posted show tasks; without this step the layout would still be empty.
		shadowOf(Looper.getMainLooper()).idle();
		// Gives null when no view, or more than one, is shown.
		return layout.getChildCount() == 1 ? layout.getChildAt(0) : null;
	}

	@Test
	public void loadAdapterGivesTheAdapterOfAPresentSdkOnly() throws Exception {
		MjLayout layout = new MjLayout(activity);
		AdapterFactory factory = new AdapterFactory();
		assertTrue(factory.loadAdapter(layout, ration(14, "id")) instanceof AdMobAdapter);

		// Type 19 has no name in SdkRegistry, so it gives no adapter and no log line, and it
		// leaves the update flag unset.
		assertNull(factory.loadAdapter(layout, ration(19, "id")));
		assertEquals("", logs());
		assertFalse(SdkRegistry.getInstance().isUpdateRequired());

		// 1: the SDK is missing; 15: the SDK is present, its adapter is not.
		assertNull(factory.loadAdapter(layout, ration(1, "id")));
		assertTrue(logs().contains("MjExchange"));
		assertNull(factory.loadAdapter(layout, ration(15, "id")));
		assertTrue(logs().contains("Millennial"));
		assertTrue(SdkRegistry.getInstance().isUpdateRequired());
	}

	@Test
	public void eachAdapterShowsItsViewAndReportsTheOutcome() throws Exception {
		// type, the network's view, whether that view is shown before the answer
		Object[][] networks = { { 2, cn.smartmad.ads.android.SMAdBannerView.class, true },
				{ 3, net.youmi.android.banner.AdView.class, true }, { 7, cn.domob.android.ads.DomobAdView.class, false },
				{ 8, com.adchina.android.ads.views.AdView.class, false },
				{ 9, com.vpon.adon.android.AdView.class, false }, { 11, com.adwo.adsdk.AdwoAdView.class, true },
				{ 12, com.baidu.mobads.AdView.class, false }, { 14, com.google.ads.AdView.class, false },
				{ 21, com.inmobi.androidsdk.IMAdView.class, false },
				{ 33, com.tencent.exmobwin.banner.TAdView.class, true }, { 37, com.nd.diandong.AdView.class, true },
				{ 39, cn.aduu.android.AdView.class, true } };
		// Each network runs twice on a fresh activity with a cleared log: first with a key and
		// MobWINManager initialized, then with an empty key and MobWINManager destroyed.
		for (Object[] network : networks) {
			for (boolean ok : new boolean[] { true, false }) {
				setUp();
				ShadowLog.reset();
				if (ok)
					MobWINManager.init(activity, 1);
				else
					MobWINManager.destroy();
				int type = (Integer) network[0];
				View shown = load(ration(type, ok ? "id-" + type : ""));

				String what = type + (ok ? " with a key" : " without a key");
				// The space after the type keeps type 3 from matching a line for type 33.
				assertTrue(what, logs().contains("result " + (ok ? 1 : 0) + " type " + type + " "));
				boolean viewShown = ((Class<?>) network[1]).isInstance(shown);
				// A view must be shown on success, and on failure only for networks whose third
				// column is true; so type 2 without a key is still shown, but type 7 without a key
				// is not.
				assertEquals(what, ok || (Boolean) network[2], viewShown);
				// The newline that logs adds keeps "type 3" from matching the line for type 33.
				assertEquals(what, viewShown, logs().contains("showing the ad of type " + type + "\n"));
			}
		}
	}

	@Test
	public void viewsAreMadeForTheLoadingActivityAndALostOneIsLeftAlone() throws Exception {
		// Domob, AdChina, Vpon and AdMob, loaded again from a re-created activity with another key
		for (int type : new int[] { 7, 8, 9, 14 }) {
			load(ration(type, "id-a"));
			setUp();
			View shown = load(ration(type, "id-b"));
			// The view must belong to the re-created activity and carry the new key, so nothing
			// from the id-a load is shown again.
			assertSame(type + "", activity, shown.getContext());
			assertTrue(type + "", ((TextView) shown).getText().toString().endsWith(": id-b"));
		}
		// Baidu's ad comes ready after the activity is gone.
		MjLayout layout = new MjLayout(activity);
		new AdapterFactory().loadAdapter(layout, ration(12, "id")).loadAd();
		// Clearing the weak reference before the queued tasks run imitates a destroyed activity;
		// the test passes if the adapter's later work throws nothing.
		layout.activityReference.clear();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void targetingGoesToTheNetworksInDebugModeOnly() throws Exception {
		ZhuamobTargeting.setGender(ZhuamobTargeting.Gender.FEMALE);
		ZhuamobTargeting.setBirthDate(new GregorianCalendar(1990, 2, 5));
		ZhuamobTargeting.setKeywordSet(new HashSet<String>(Collections.singleton("game")));
		ZhuamobTargeting.setPostalCode("215000");
		Ration admob = ration(14, "id");
		admob.testFlag = 1;
		Ration inmobi = ration(21, "id");
		inmobi.testFlag = 1;

		// With DebugMode off, both the targeting and the ration's test flag of 1 are left out of
		// the request.
		com.google.ads.AdRequest request = ((com.google.ads.AdView) load(admob)).request;
		assertFalse(request.testing);
		assertNull(request.gender);
		assertNull(request.birthday);

		setUp();
		DebugMode.setEnabled(true);
		request = ((com.google.ads.AdView) load(admob)).request;
		assertTrue(request.testing);
		assertEquals(com.google.ads.AdRequest.Gender.FEMALE, request.gender);
		// GregorianCalendar months count from zero, so (1990, 2, 5) is 5 March 1990, which the
		// AdMob request writes as "19900305" and Domob as "1990-03-05".
		assertEquals("19900305", request.birthday);
		assertEquals(Collections.singleton("game"), request.keywords);
		com.inmobi.androidsdk.IMAdRequest inmobiRequest = ((com.inmobi.androidsdk.IMAdView) load(inmobi)).request;
		assertTrue(inmobiRequest.testMode);
		assertEquals(com.inmobi.androidsdk.IMAdRequest.GenderType.FEMALE, inmobiRequest.gender);
		cn.domob.android.ads.DomobAdView domob = (cn.domob.android.ads.DomobAdView) load(ration(7, "id"));
		assertEquals("female", domob.userGender);
		assertEquals("1990-03-05", domob.userBirthday);
		assertEquals("215000", domob.userPostcode);
		assertEquals("game", domob.keyword);
	}
}
