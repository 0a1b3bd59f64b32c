// Stand-in for the Adwo SDK (an ad service): see stubs/standin/BannerView.
package com.adwo.adsdk;

public enum ErrorCode {
	NO_AD
}
