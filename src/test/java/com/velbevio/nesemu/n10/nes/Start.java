/*
 * Launches MainActivity with a launcher intent and runs its queued main-thread work. It then
 * prints the title, the two buttons' labels, the page the WebView loaded, and what each ad layout
 * holds.
 */
package com.velbevio.nesemu.n10.nes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does, with Robolectric as its host, and prints what the start
 * screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		// Runs work the activity queued on the main looper, such as posted ad views, before
		// anything is read.
		shadowOf(activity.getMainLooper()).idle();
		System.out.println("Title: " + activity.getTitle());
		System.out.println("Buttons: " + ((Button) activity.findViewById(R.id.start_button)).getText() + ", "
				+ ((Button) activity.findViewById(R.id.about_button)).getText());
		System.out.println("Page: " + shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
		for (int id : new int[] { R.id.ads_adview_layout, R.id.ads_validate_layout }) {
			ViewGroup layout = activity.findViewById(id);
			// Prints the layout's id name, such as ads_adview_layout, before its children.
			System.out.println(activity.getResources().getResourceEntryName(id) + ":");
			for (int i = 0; i < layout.getChildCount(); i++) {
				Object child = layout.getChildAt(i);
				// Each child is printed by class name, with its text only when it is a TextView.
				System.out.println("  " + child.getClass().getName()
						+ (child instanceof TextView ? ": " + ((TextView) child).getText() : ""));
			}
		}
	}
}
