// Stand-in for the Baidu Mobads SDK (an ad service): see stubs/standin/BannerView.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
	void onAdClick(JSONObject info);

	void onAdFailed(String reason);

	void onAdReady(AdView view);

	void onAdShow(JSONObject info);

	void onAdSwitch();

	void onVideoFinish();

	void onVideoStart();
}
