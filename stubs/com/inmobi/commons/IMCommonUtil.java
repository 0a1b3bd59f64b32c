// Stand-in for the InMobi SDK (an ad service): see stubs/standin/BannerView.
package com.inmobi.commons;

public class IMCommonUtil {
	public enum LOG_LEVEL {
		NONE, DEBUG
	}

	/**
	 * The level is ignored in this stub, whereas InMobi's SDK changes how much it logs.
	 */
	public static void setLogLevel(LOG_LEVEL level) {
	}
}
