// Stand-in for the Baidu Mobads SDK (an ad service): see stubs/standin/BannerView.
package com.baidu.mobads;

public class AdSettings {
	/**
	 * The keywords are dropped in this stub; Baidu's SDK uses them for ad targeting.
	 */
	public static void setKey(String[] keys) {
	}
}
