// Stand-in for the Vpon SDK (an ad service): see stubs/standin/BannerView.
package com.vpon.adon.android;

public enum AdOnPlatform {
	CN
}
