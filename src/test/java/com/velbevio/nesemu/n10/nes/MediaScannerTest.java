/*
 * Registers MediaProvider under the media store's authority, asks MediaScanner to scan one path,
 * and waits for the provider to be called with that path.
 */
package com.velbevio.nesemu.n10.nes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MediaScannerTest {
	/**
	 * These fields are static because Robolectric creates the provider, not the test; the latch
	 * counts a single call, so it serves one test run.
	 */
	private static final CountDownLatch scanned = new CountDownLatch(1);
	private static String scannedPath;

	/** The device's media provider, which does the scanning: it notes the path it is asked for. */
	public static class MediaProvider extends ContentProvider {
		@Override
		public Bundle call(String authority, String method, String arg, Bundle extras) {
			// The path is set before the countdown, so the waiting thread sees it once await
			// returns.
			scannedPath = arg;
			scanned.countDown();
			return new Bundle();
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The remaining methods only fill in ContentProvider's abstract methods; the test uses
			// call alone.
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void handsThePathToTheMediaScanner() throws InterruptedException {
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

		new MediaScanner(RuntimeEnvironment.getApplication()).scanFile("/sdcard/roms/game.nes", "application/octet-stream");

		// The scan may finish on another thread, so the test waits up to ten seconds, and false
		// from await fails it.
		assertTrue(scanned.await(10, TimeUnit.SECONDS));
		assertEquals("/sdcard/roms/game.nes", scannedPath);
	}
}
