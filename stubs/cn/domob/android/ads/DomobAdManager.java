// Stand-in for the Domob SDK (an ad service): see stubs/standin/BannerView.
package cn.domob.android.ads;

public class DomobAdManager {
	public enum ErrorCode {
		NO_FILL
	}
}
