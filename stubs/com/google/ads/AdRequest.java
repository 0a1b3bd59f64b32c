// Stand-in for the Google AdMob SDK (an ad service): keeps what the request was given.
package com.google.ads;

import android.location.Location;

import java.util.Set;

public class AdRequest {
	public enum Gender {
		MALE, FEMALE
	}

	public enum ErrorCode {
		INVALID_REQUEST
	}

	public boolean testing;
	public Gender gender;
	public String birthday;
	public Set<String> keywords;
	public Location location;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setKeywords(Set<String> keywords) {
		this.keywords = keywords;
	}

	public void setLocation(Location location) {
		this.location = location;
	}
}
