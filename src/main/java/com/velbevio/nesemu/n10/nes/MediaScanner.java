package com.velbevio.nesemu.n10.nes;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scans a file with the media scanner, holding the request until the
 * connection to the scanner is up.
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

	private MediaScannerConnection conn;
	private String filePath;
	private String mimeType;

	/**
	 * connect() returns before the connection is up, so an early scanFile call waits for
	 * onMediaScannerConnected.
	 */
	public MediaScanner(Context context) {
		conn = new MediaScannerConnection(context, this);
		conn.connect();
	}

	public void scanFile(String filePath, String mimeType) {
		if (conn.isConnected()) {
			conn.scanFile(filePath, mimeType);
		} else {
			// Only one pending request is held, and a later call replaces it.
			this.filePath = filePath;
			this.mimeType = mimeType;
		}
	}

	@Override
	public void onMediaScannerConnected() {
		if (filePath != null) {
			conn.scanFile(filePath, mimeType);
		}
		// Cleared so that a second connection does not scan the file again.
		filePath = null;
		mimeType = null;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		
	}

}
