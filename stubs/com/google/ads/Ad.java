// Stand-in for the Google AdMob SDK (an ad service): see stubs/standin/BannerView.
package com.google.ads;

public interface Ad {
}
