/*
 * Main menu screen of the emulator: it shows a locale-matched about page in a web view, starts the
 * emulator on a fixed file under the app's private "states" directory, and hosts banner ads chosen
 * by flags in Common. When launched with the create-shortcut action, the start button does not
 * launch the emulator. It keeps the emulator intent in a static field, shows a naming dialog, and
 * returns the finished shortcut to the caller as the activity result. onCreate must run first,
 * because it sets creatingShortcut, the ad views and the layout list that onDestroy later clears.
 */
package com.velbevio.nesemu.n10.nes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.domob.android.ads.DomobAdView;
import cn.smartmad.ads.android.SMAdBannerView;
import cn.smartmad.ads.android.SMAdManager;

import com.adwo.adsdk.AdwoAdView;
import com.baidu.mobads.AdSettings;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.velbevio.nesemu.Common;
import com.inmobi.androidsdk.IMAdView;
import com.inmobi.commons.IMCommonUtil;
import com.kyview.AdViewLayout;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.tencent.exmobwin.MobWINManager;
import com.tencent.exmobwin.banner.TAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import net.youmi.android.AdManager;

public class MainActivity extends Activity {
	/**
	 * Dialog id passed to showDialog and matched in onCreateDialog and onPrepareDialog.
	 */
	private static final int DIALOG_SHORTCUT = 1;

	private static String ABOUT_URI_DEFAULT_STRING="file:///android_asset/about.html";
	private static String ABOUT_URI_ZH_STRING="file:///android_asset/about_zh.html";
	private static Uri ABOUT_URI_DEFAULT=Uri.parse(ABOUT_URI_DEFAULT_STRING);
	private static Uri ABOUT_URI_ZH=Uri.parse(ABOUT_URI_ZH_STRING);
	/**
	 * Set just before each help launch, from the menu item or the about button, to the
	 * locale-matched page. It is static, so every instance shares it.
	 */
	private static Uri ABOUT_URI;
	private WebView mWebview;
	private SharedPreferences settings;

	private static final int BANNER_AD_HEIGHT = 50; // dips
	private static final int BANNER_AD_WIDTH = 320; // dips
	/**
	 * Sizes in dips, like the standard banner above. onCreate tries these widest first and falls
	 * back to 320x50.
	 */
	private static final int IAB_LEADERBOARD_HEIGHT = 90;
	private static final int IAB_LEADERBOARD_WIDTH = 728;
	private static final int MED_BANNER_HEIGHT = 60;
	private static final int MED_BANNER_WIDTH = 480;

	/**
	 * True when the launching intent's action is ACTION_CREATE_SHORTCUT. It suppresses the options
	 * menu and turns the start button into the shortcut flow.
	 */
	private boolean creatingShortcut;
	/**
	 * Static hand-off of the emulator intent from onStartButtonClicked to onPrepareDialog and the
	 * dialog's OK listener. It must be set before the shortcut dialog is shown, since both read it
	 * directly.
	 */
	private static Intent emulatorIntent;
	/**
	 * Ids of the layouts reserved for ads, built in initAdsLayout and emptied and dropped in
	 * onDestroy.
	 */
	private ArrayList<Integer> ADS_LAYOUT_ARRAYLIST;

	private AdView ads_admob_view = null;
	private AdViewLayout ads_adview_view = null;
	private com.baidu.mobads.AdView ads_baidu_view = null;
	private com.vpon.adon.android.AdView ads_vpon_view = null;
	private AdwoAdView ads_adwo_view = null;
	private DomobAdView ads_domob_view = null;
	private SMAdBannerView ads_smartmad_view = null;
	private net.youmi.android.banner.AdView ads_youmi_view = null;
	private IMAdView ads_inmobi_view = null;
	private MMAdView ads_mm_view = null;

	@Override
	protected void onDestroy() {
		// Only these two views are destroyed explicitly, and only if their branch created them.
		// The static MobWIN manager is destroyed on every exit.
		if (ads_admob_view != null) {
			ads_admob_view.destroy();
		}
		if (ads_inmobi_view != null) {
			ads_inmobi_view.destroy();
		}
		MobWINManager.destroy();
		ADS_LAYOUT_ARRAYLIST.clear();
		ADS_LAYOUT_ARRAYLIST = null;
		super.onDestroy();
	}

	/**
	 * Converts the ad width from dips to pixels with the screen density and compares it with the
	 * screen width. For example, at density 2.0, 728 dips is 1456 px, so a 1280 px wide screen
	 * fails it but fits 480 dips (960 px).
	 */
	protected boolean canFit(int adWidth) {
		int adWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adWidth, getResources()
				.getDisplayMetrics());
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return metrics.widthPixels >= adWidthPx;
	}

	/**
	 * Always creates a fresh list, so onDestroy has one to clear. It returns with the list empty
	 * when the Play-selling flag is set. Otherwise it adds the ads_adview_layout id unless all ads
	 * are off and that layout's flag is also off.
	 */
	private void initAdsLayout() {
		ADS_LAYOUT_ARRAYLIST = new ArrayList<Integer>();

		if (Common.ADS_GOOGLE_PLAY_SELL_TURN_ON) {
			return;
		}
		if (!Common.ADS_TURN_OFF_ALL || Common.ADS_ADVIEW_TURN_ON) {
			ADS_LAYOUT_ARRAYLIST.add(R.id.ads_adview_layout);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		settings = getSharedPreferences("MainActivity", MODE_PRIVATE);

		super.onCreate(savedInstanceState);
		// Makes the hardware volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setTitle(R.string.title_select_rom);
		creatingShortcut = Intent.ACTION_CREATE_SHORTCUT.equals(getIntent().getAction());

		setContentView(R.layout.main_menu);

		final Button aboutButton = (Button) findViewById(R.id.about_button);
		aboutButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Context cont = getApplicationContext();
				final String uriStr = cont.getDir("states", MODE_PRIVATE).toString() + "/" + "stat.rom";
				final Uri uri = Uri.parse(uriStr);
				onAboutButtonClicked(uri);
			}
		});
		final Button startButton = (Button) findViewById(R.id.start_button);
		startButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Context cont = getApplicationContext();
				// Launches the emulator on this fixed file in the app-private states directory,
				// not on a user-picked ROM.
				String uriStr = cont.getDir("states", MODE_PRIVATE).toString() + "/" + "stat.rom";
				Uri uri = Uri.parse(uriStr);
				onStartButtonClicked(uri);
			}
		});
		// pick the largest banner size that fits the screen
		int placementWidth = BANNER_AD_WIDTH;
		int placementHeight = BANNER_AD_HEIGHT;
		// Tries 728x90 first, then 480x60, and otherwise keeps 320x50. The chosen size is only
		// used by the last ad branch below.
		if (canFit(IAB_LEADERBOARD_WIDTH)) {
			placementWidth = IAB_LEADERBOARD_WIDTH;
			placementHeight = IAB_LEADERBOARD_HEIGHT;
		} else if (canFit(MED_BANNER_WIDTH)) {
			placementWidth = MED_BANNER_WIDTH;
			placementHeight = MED_BANNER_HEIGHT;
		}

		// Must run before the ad code and before onDestroy, since onDestroy clears the list it
		// creates.
		this.initAdsLayout();

		// This view goes into its own container, outside the else-if chain below, so it can appear
		// alongside one of those banners.
		if (Common.ADS_ADVIEW_TURN_ON) {
			LinearLayout ad_view_layout = (LinearLayout) findViewById(R.id.ads_adview_layout);
			ads_adview_view = new AdViewLayout(this, Common.PUBLISH_ID_ADVIEW);
			ad_view_layout.addView(ads_adview_view);
		}
		// In this else-if chain only the first enabled flag, in this order, places a banner in
		// ads_validate_layout. Enabling several flags still yields one banner there.
		if (Common.ADS_ADMOB_TURN_ON) {
			// Create an ad.
			ads_admob_view = new AdView(this, AdSize.BANNER, Common.PUBLISH_ID_ADMOB);
			// Add the ad to the view.
			LinearLayout ads_admob_layout = (LinearLayout) findViewById(R.id.ads_validate_layout);
			ads_admob_layout.addView(ads_admob_view);
			// Initiate a generic request to load it with an ad.
			ads_admob_view.loadAd(new AdRequest());
		} else if (Common.ADS_BAIDU_TURN_ON) {
			com.baidu.mobads.AdView.setAppSid(this, Common.PUBLISH_APP_ID_BAIDU);
			com.baidu.mobads.AdView.setAppSec(this, Common.PUBLISH_APP_SEC_BAIDU);
			ads_baidu_view = new com.baidu.mobads.AdView(this, com.baidu.mobads.AdSize.Banner, null);
			LinearLayout ads_baidu_layout = (LinearLayout) findViewById(R.id.ads_validate_layout);
			AdSettings.setKey(new String[] { "baidu", "中 国 " });
			ads_baidu_layout.addView(ads_baidu_view);

		} else if (Common.ADS_ADWO_TURN_ON) {
			ads_adwo_view = new AdwoAdView(this, Common.PUBLISH_ID_ADWO, false, 60);
			LinearLayout ads_adwo_layout = (LinearLayout) findViewById(R.id.ads_validate_layout);
			ads_adwo_layout.addView(ads_adwo_view);
		} else if (Common.ADS_DOMOB_TURN_ON) {
			ads_domob_view = new DomobAdView(this, Common.PUBLISH_ID_DOMOB, Common.PUBLISH_SPACE_ID_DOMOB, "320x50");
			ads_domob_view.setKeyword("game");
			ads_domob_view.setUserGender("male");
			ads_domob_view.setUserBirthdayStr("1980-01-01");
			ads_domob_view.setUserPostcode("215000");
			LinearLayout ads_domob_layout = (LinearLayout) findViewById(R.id.ads_validate_layout);
			ads_domob_layout.addView(ads_domob_view);
		} else if (Common.ADS_SMARTMAD_TURN_ON) {
			ads_smartmad_view = new SMAdBannerView(this, Common.PUBLISH_SPACE_ID_SMARTMAD, 8);
			SMAdManager.setDebuMode(false);
			// 广告刷新间隔
			SMAdManager.setAdRefreshInterval(1);
			SMAdManager.setApplicationId(this, Common.PUBLISH_ID_SMARTMAD);
			SMAdManager.setChannelID(Common.PUBLISH_SPACE_ID_SMARTMAD);
			LinearLayout ads_smartmad_layout = (LinearLayout) findViewById(R.id.ads_validate_layout);
			ads_smartmad_layout.addView(ads_smartmad_view);
		} else if (Common.ADS_MOBWIN_TURN_ON) {
			MobWINManager.init(this, 1);// 1为AppID
			final TAdView ads_mobwin_view = new TAdView(MainActivity.this);
			final LinearLayout ads_mobwin_layout = (LinearLayout) findViewById(R.id.ads_validate_layout);
			ads_mobwin_layout.addView(ads_mobwin_view);
		} else if (Common.ADS_YOUMI_TURN_ON) {
			AdManager.getInstance(this).init(Common.PUBLISH_ID_YOUMI, Common.PUBLISH_SECRET_ID_YOUMI, false);
			ads_youmi_view = new net.youmi.android.banner.AdView(this, net.youmi.android.banner.AdSize.SIZE_320x50);
			LinearLayout ads_youmi_layout = (LinearLayout) findViewById(R.id.ads_validate_layout);
			ads_youmi_layout.addView(ads_youmi_view);
		} else if (Common.ADS_INMOBI_TURN_ON) {
			ads_inmobi_view = new IMAdView(this, 15, Common.PUBLISH_ID_INMOBI);
			IMCommonUtil.setLogLevel(IMCommonUtil.LOG_LEVEL.DEBUG);
			LinearLayout ads_inmobi_layout = (LinearLayout) findViewById(R.id.ads_validate_layout);
			ads_inmobi_layout.addView(ads_inmobi_view);
		} else if (Common.ADS_MM_TURN_ON) {
			MMSDK.initialize(this);
			ads_mm_view = new MMAdView(this);
			ads_mm_view.setApid(Common.PUBLISH_API_ID_MM);
			MMRequest request = new MMRequest();
			ads_mm_view.setMMRequest(request);
			ads_mm_view.setId(MMSDK.getDefaultAdId());
			ads_mm_view.getAd();
			ads_mm_view.setWidth(placementWidth);
			ads_mm_view.setHeight(placementHeight);

			// The same dips are converted to pixels for the layout params. For example, 320x50
			// dips at density 1.5 become 480x75 px, while setWidth and setHeight above receive the
			// raw dip values.
			int layoutWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, placementWidth,
					getResources().getDisplayMetrics());
			int layoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, placementHeight,
					getResources().getDisplayMetrics());
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			ads_mm_view.setLayoutParams(layoutParams);
			LinearLayout ads_mm_layout = (LinearLayout) findViewById(R.id.ads_validate_layout);
			ads_mm_layout.addView(ads_mm_view);
		}

		mWebview = (WebView) findViewById(R.id.webview);
		// Compares the whole locale string, so only exactly zh_CN gets the Chinese page. zh_TW or
		// plain zh get the default page.
		if (Locale.getDefault().toString().compareTo("zh_CN") == 0) {
			mWebview.loadUrl(ABOUT_URI_ZH_STRING);
		} else {
			mWebview.loadUrl(ABOUT_URI_DEFAULT_STRING);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// In shortcut mode no items are inflated, so settings and help cannot be reached from the
		// menu there.
		if (!creatingShortcut) {
			getMenuInflater().inflate(R.menu.main, menu);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;
		switch (item.getItemId()) {
		case R.id.menu_settings:
			startActivity(new Intent(this, EmulatorSettings.class));
			returnValue = true;
			break;
		case R.id.menu_help:
			// Same locale rule as onCreate: the default page unless the locale is exactly zh_CN.
			// The chosen page is passed to HelpActivity as intent data.
			ABOUT_URI = ABOUT_URI_DEFAULT;
			if (Locale.getDefault().toString().compareTo("zh_CN") == 0) {
				ABOUT_URI = ABOUT_URI_ZH;
			}
			startActivity(new Intent(this, HelpActivity.class).setData(ABOUT_URI));
			returnValue = true;
			break;

		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}
		return returnValue;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch (id) {
		case DIALOG_SHORTCUT:
			// Reached once per id through the managed-dialog mechanism. Setup needed on every
			// showing lives in onPrepareDialog.
			dialog = createShortcutNameDialog();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DIALOG_SHORTCUT: {
			// Set a default name from the rom file name without its extension
			String name = emulatorIntent.getData().getPath();
			name = new File(name).getName();
			int dot = name.lastIndexOf('.');
			if (dot > 0)
				name = name.substring(0, dot);

			EditText v = (EditText) dialog.findViewById(R.id.name);
			v.setText(name);
			// Selecting all lets the user replace the suggested name by simply typing.
			v.selectAll();
			break;
		}
		}
	}

	private void onStartButtonClicked(Uri switchURI) {

		// An explicit ACTION_VIEW intent to EmulatorActivity with the file Uri as data. In
		// shortcut mode this same intent becomes the shortcut's target.
		Intent intent = new Intent(Intent.ACTION_VIEW, switchURI, this, EmulatorActivity.class);
		if (!creatingShortcut) {
			// Start the EmulatorActivity
			startActivity(intent);
		} else {
			// Ask the user for a shortcut name first
			emulatorIntent = intent;
			showDialog(DIALOG_SHORTCUT);
		}
	}

	/**
	 * The Uri argument plays no part here; the page shown depends only on the locale.
	 */
	private void onAboutButtonClicked(Uri switchURI) {
		ABOUT_URI = ABOUT_URI_DEFAULT;
		if (Locale.getDefault().toString().compareTo("zh_CN") == 0) {
			ABOUT_URI = ABOUT_URI_ZH;
		}
		startActivity(new Intent(this, HelpActivity.class).setData(ABOUT_URI));
	}

	/**
	 * Builds a dialog whose OK button returns the stored emulator intent, the typed name and the
	 * app icon resource as the shortcut result, the extras a launcher reads from a create-shortcut
	 * activity. Cancel only dismisses the dialog, leaving this activity open.
	 */
	private Dialog createShortcutNameDialog() {
		final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Get the name from the edit text
				String name = ((EditText) ((Dialog) dialog).findViewById(R.id.name)).getText().toString();

				// Construct an intent with the necessary information for a
				// shortcut
				Intent intent = new Intent();
				// Reads the static intent set in onStartButtonClicked, so the shortcut opens the
				// same file the start button would.
				intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, emulatorIntent);
				intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
				Parcelable icon = Intent.ShortcutIconResource.fromContext(MainActivity.this, R.drawable.app_icon);
				intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

				// We're done, return a shortcut to Home and finish
				setResult(RESULT_OK, intent);
				// Finishing delivers the RESULT_OK intent to whoever requested the shortcut.
				finish();
			}
		};

		AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.shortcut_name)
				.setView(getLayoutInflater().inflate(R.layout.shortcut, null))
				.setPositiveButton(android.R.string.ok, listener).setNegativeButton(android.R.string.cancel, null)
				.create();
		// Created now, so that onPrepareDialog finds the name field even where showDialog does not
		// create the dialog before preparing it (as under Robolectric).
		dialog.create();
		return dialog;
	}

}
