// Stand-in for the Youmi SDK (an ad service): see stubs/standin/BannerView.
package net.youmi.android.banner;

public enum AdSize {
	SIZE_320x50
}
