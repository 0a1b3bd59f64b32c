// Stand-in for the Millennial Media SDK (an ad service): see stubs/standin/BannerView.
package com.millennialmedia.android;

public class MMRequest {
}
