// Stand-in for the SmartMad SDK (an ad service): see stubs/standin/BannerView.
package cn.smartmad.ads.android;

public enum SMRequestErrorCode {
	NO_AD
}
