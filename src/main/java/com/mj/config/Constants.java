/*
 * Holds only TAG, which the tests also use to pick out the library's log lines.
 */
package com.mj.config;

/** Constants shared by the mediation library. */
public final class Constants
{
	/** The log tag of every line the library writes. */
	public static final String TAG = "Zhuamob";

	private Constants()
	{
	}
}
