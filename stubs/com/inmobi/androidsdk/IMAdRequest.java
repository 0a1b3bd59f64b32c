// Stand-in for the InMobi SDK (an ad service): see stubs/standin/BannerView.
package com.inmobi.androidsdk;

/** Keeps what the request was given. */
public class IMAdRequest {
	public enum GenderType {
		MALE, FEMALE
	}

	public enum ErrorCode {
		NO_FILL
	}

	public boolean testMode;
	public GenderType gender;

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}

	public void setGender(GenderType gender) {
		this.gender = gender;
	}
}
