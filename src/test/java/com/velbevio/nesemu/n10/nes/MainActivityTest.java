/*
 * Launches MainActivity under Robolectric with a given action and checks, through the shadows, the
 * title, the about page chosen by locale, the activities each button and menu item starts, the
 * shortcut dialog and its result, and which banner views the Common switches put in the two ad
 * layouts. The locale and the switches are statics, so restore puts them back after each test.
 */
package com.velbevio.nesemu.n10.nes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.velbevio.nesemu.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String ABOUT = "file:///android_asset/about.html";
	private static final String ABOUT_ZH = "file:///android_asset/about_zh.html";
	private final Locale locale = Locale.getDefault();

	@After
	public void restore() {
		Locale.setDefault(locale);
		Common.ADS_ADVIEW_TURN_ON = false;
		Common.ADS_ADMOB_TURN_ON = true;
		Common.ADS_BAIDU_TURN_ON = false;
		Common.ADS_YOUMI_TURN_ON = false;
		Common.ADS_INMOBI_TURN_ON = false;
		Common.ADS_MM_TURN_ON = false;
	}

	/**
	 * setup() takes the activity through create, start and resume, so its views and banners exist
	 * when this returns.
	 */
	private static ActivityController<MainActivity> launch(String action) {
		return Robolectric.buildActivity(MainActivity.class, new Intent(action)).setup();
	}

	private static Intent click(Activity activity, int button) {
		activity.findViewById(button).performClick();
		// Gives null when the click started no activity.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String pageShown(Activity activity, int webview) {
		// The URL the WebView was last asked to load, as its shadow records it.
		return shadowOf((WebView) activity.findViewById(webview)).getLastLoadedUrl();
	}

	@Test
	public void opensWithTitleAndAboutPageByLocale() {
		MainActivity activity = launch(Intent.ACTION_MAIN).get();
		assertEquals(activity.getString(R.string.title_select_rom), activity.getTitle());
		assertEquals(ABOUT, pageShown(activity, R.id.webview));

		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		// Simplified Chinese picks the Chinese page, but traditional Chinese keeps the default
		// one, so the choice is not made by language alone.
		assertEquals(ABOUT_ZH, pageShown(launch(Intent.ACTION_MAIN).get(), R.id.webview));
		Locale.setDefault(Locale.TRADITIONAL_CHINESE);
		assertEquals(ABOUT, pageShown(launch(Intent.ACTION_MAIN).get(), R.id.webview));
	}

	@Test
	public void startOpensTheEmulatorOnTheStateFile() {
		Intent started = click(launch(Intent.ACTION_MAIN).get(), R.id.start_button);
		assertEquals(EmulatorActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The emulator is started on a saved-state file whose path ends in states/stat.rom.
		assertTrue(started.getData().getPath().endsWith("states/stat.rom"));
	}

	@Test
	public void aboutOpensHelpOnTheAboutPage() {
		Intent started = click(launch(Intent.ACTION_MAIN).get(), R.id.about_button);
		assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(ABOUT, started.getDataString());
		// HelpActivity is started from the very intent MainActivity built, and its WebView, the
		// content's first child, loads that page.
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
		assertEquals(ABOUT, shadowOf((WebView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0))
				.getLastLoadedUrl());

		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals(ABOUT_ZH, click(launch(Intent.ACTION_MAIN).get(), R.id.about_button).getDataString());
	}

	@Test
	public void optionsMenuOpensSettingsAndHelpButNotForAShortcut() {
		MainActivity activity = launch(Intent.ACTION_MAIN).get();
		shadowOf(activity).clickMenuItem(R.id.menu_settings);
		assertEquals(EmulatorSettings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent()
				.getClassName());
		// The locale is changed after launch and the help page still follows it, so the page is
		// chosen when the item is clicked.
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		shadowOf(activity).clickMenuItem(R.id.menu_help);
		Intent help = shadowOf(activity).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		assertEquals(ABOUT_ZH, help.getDataString());

		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(2, menu.size());
		RoboMenu shortcutMenu = new RoboMenu(activity);
		// When launched for a shortcut, the activity offers no menu items.
		launch(Intent.ACTION_CREATE_SHORTCUT).get().onCreateOptionsMenu(shortcutMenu);
		assertEquals(0, shortcutMenu.size());
	}

	@Test
	public void shortcutAsksForANameAndHandsTheShortcutToTheLauncher() {
		MainActivity activity = launch(Intent.ACTION_CREATE_SHORTCUT).get();
		// For a shortcut, the start button opens a naming dialog instead of starting an activity.
		assertNull(click(activity, R.id.start_button));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText name = dialog.findViewById(R.id.name);
		assertEquals("stat", name.getText().toString());
		assertEquals(0, name.getSelectionStart());
		// The whole default name is selected: 0 to 4 spans the four letters of "stat".
		assertEquals(4, name.getSelectionEnd());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs whatever the click queued on the main looper before the result is checked.
		shadowOf(activity.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		Intent shortcut = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(EmulatorActivity.class.getName(), shortcut.getComponent().getClassName());
		assertTrue(shortcut.getData().getPath().endsWith("states/stat.rom"));
		assertEquals("stat", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent.ShortcutIconResource icon = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		// The icon is passed as a resource reference and compared here by its full resource name.
		assertEquals(activity.getResources().getResourceName(R.drawable.app_icon), icon.resourceName);

		MainActivity cancelled = launch(Intent.ACTION_CREATE_SHORTCUT).get();
		click(cancelled, R.id.start_button);
		AlertDialog cancel = ShadowAlertDialog.getLatestAlertDialog();
		cancel.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(cancelled.getMainLooper()).idle();
		assertFalse(cancel.isShowing());
		// Cancelling only closes the dialog, and the activity stays open.
		assertFalse(cancelled.isFinishing());
	}

	private static View onlyAd(Activity activity, int layout) {
		ViewGroup group = activity.findViewById(layout);
		// Requires exactly one child, so two networks switched on at once must still put a single
		// banner in a layout.
		assertEquals(1, group.getChildCount());
		return group.getChildAt(0);
	}

	@Test
	public void bannerAdsFollowTheSwitches() {
		ActivityController<MainActivity> controller = launch(Intent.ACTION_MAIN);
		com.google.ads.AdView admob = (com.google.ads.AdView) onlyAd(controller.get(), R.id.ads_validate_layout);
		assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.ads_adview_layout)).getChildCount());
		controller.destroy();
		// Destroying the activity must also destroy the banner it showed.
		assertTrue(admob.isDestroyed());

		Common.ADS_ADMOB_TURN_ON = false;
		Common.ADS_BAIDU_TURN_ON = true;
		Common.ADS_YOUMI_TURN_ON = true;
		Common.ADS_ADVIEW_TURN_ON = true;
		MainActivity activity = launch(Intent.ACTION_MAIN).get();
		// With both Baidu and Youmi on, Baidu's view is the one shown.
		assertTrue(onlyAd(activity, R.id.ads_validate_layout) instanceof com.baidu.mobads.AdView);
		assertTrue(onlyAd(activity, R.id.ads_adview_layout) instanceof com.kyview.AdViewLayout);

		Common.ADS_BAIDU_TURN_ON = false;
		Common.ADS_YOUMI_TURN_ON = false;
		// ADS_ADVIEW_TURN_ON is still true from above; only the validate layout is checked here.
		Common.ADS_INMOBI_TURN_ON = true;
		controller = launch(Intent.ACTION_MAIN);
		com.inmobi.androidsdk.IMAdView inmobi = (com.inmobi.androidsdk.IMAdView) onlyAd(controller.get(),
				R.id.ads_validate_layout);
		controller.destroy();
		assertTrue(inmobi.isDestroyed());
	}

	@Test
	public void millennialBannerFollowsTheScreenWidth() {
		Common.ADS_ADMOB_TURN_ON = false;
		Common.ADS_MM_TURN_ON = true;
		View phone = onlyAd(launch(Intent.ACTION_MAIN).get(), R.id.ads_validate_layout);
		float density = phone.getResources().getDisplayMetrics().density;
		// Sizes are in dp scaled by the screen density, so at density 2 the phone banner is 640 by
		// 100 pixels.
		assertEquals(Math.round(320 * density), phone.getLayoutParams().width);
		assertEquals(Math.round(50 * density), phone.getLayoutParams().height);

		// New qualifiers apply to activities launched afterwards, so the next launch sees an
		// 800dp-wide screen.
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp");
		View tablet = onlyAd(launch(Intent.ACTION_MAIN).get(), R.id.ads_validate_layout);
		density = tablet.getResources().getDisplayMetrics().density;
		// On the wide screen the banner grows to 728 by 90 dp.
		assertEquals(Math.round(728 * density), tablet.getLayoutParams().width);
		assertEquals(Math.round(90 * density), tablet.getLayoutParams().height);
	}
}
