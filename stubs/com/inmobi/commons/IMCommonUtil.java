// Stand-in for the InMobi SDK (an ad service): see stubs/standin/BannerView.
package com.inmobi.commons;

public class IMCommonUtil {
	public enum LOG_LEVEL {
		NONE, DEBUG
	}

	static LOG_LEVEL logLevel = LOG_LEVEL.NONE;

	public static void setLogLevel(LOG_LEVEL level) {
		logLevel = level;
	}
}
