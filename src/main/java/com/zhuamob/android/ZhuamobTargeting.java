/*
 * Process-wide static targeting values with getters and setters. Nothing is copied, so the set
 * passed to setKeywordSet is the very one that is later read and joined, and changes made through
 * getKeywordSet change the targeting.
 */
package com.zhuamob.android;

import android.text.TextUtils;

import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

/**
 * The targeting that the library's caller sets and the adapters hand to the networks that take
 * it, in debug mode only.
 */
public final class ZhuamobTargeting
{
	public enum Gender
	{
		UNKNOWN, MALE, FEMALE
	}

	public enum RunMode
	{
		NORMAL, TEST
	}

	/**
	 * The defaults are UNKNOWN gender, NORMAL run mode, no birth date or postal code, and an empty
	 * keyword set.
	 */
	private static Gender gender = Gender.UNKNOWN;
	private static RunMode runMode = RunMode.NORMAL;
	private static GregorianCalendar birthDate;
	private static Set<String> keywordSet = new HashSet<String>();
	private static String postalCode;

	private ZhuamobTargeting()
	{
	}

	public static Gender getGender()
	{
		return gender;
	}

	public static void setGender(Gender gender)
	{
		ZhuamobTargeting.gender = gender;
	}

	public static RunMode getRunMode()
	{
		return runMode;
	}

	public static void setRunMode(RunMode runMode)
	{
		ZhuamobTargeting.runMode = runMode;
	}

	public static GregorianCalendar getBirthDate()
	{
		return birthDate;
	}

	public static void setBirthDate(GregorianCalendar birthDate)
	{
		ZhuamobTargeting.birthDate = birthDate;
	}

	public static Set<String> getKeywordSet()
	{
		return keywordSet;
	}

	public static void setKeywordSet(Set<String> keywordSet)
	{
		ZhuamobTargeting.keywordSet = keywordSet;
	}

	/** The keywords in one string, separated by spaces; empty when there are none. */
	public static String getKeywords()
	{
		// The order follows the set's iteration, which a HashSet does not define, so with several
		// keywords the order may vary; the set {"game"} gives "game".
		return TextUtils.join(" ", keywordSet);
	}

	public static String getPostalCode()
	{
		return postalCode;
	}

	public static void setPostalCode(String postalCode)
	{
		ZhuamobTargeting.postalCode = postalCode;
	}

	/** Test ads are asked for in the TEST run mode, or when the ration's test flag is 1. */
	public static boolean getTestMode(int testFlag)
	{
		// For example, NORMAL with flag 0 gives false, NORMAL with flag 1 gives true, and TEST
		// gives true whatever the flag.
		return runMode == RunMode.TEST || testFlag == 1;
	}
}
