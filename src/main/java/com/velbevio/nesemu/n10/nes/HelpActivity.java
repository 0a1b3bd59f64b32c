/*
 * Makes a WebView the whole content and loads the URL in the starting intent's data; the about
 * button and the help menu send the asset about pages.
 */
package com.velbevio.nesemu.n10.nes;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page that its intent's data names.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webview = new WebView(this);
		setContentView(webview);
		webview.loadUrl(getIntent().getDataString());
	}
}
