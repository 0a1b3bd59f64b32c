/*
 * A process-wide static flag that is off at start; the tests turn it on and reset it afterwards.
 */
package com.mj.util;

/**
 * The caller's switch for test mode and targeting: while it is off, the adapters send neither.
 */
public final class DebugMode
{
	private static boolean enabled = false;

	private DebugMode()
	{
	}

	public static boolean isEnabled()
	{
		return enabled;
	}

	public static void setEnabled(boolean enabled)
	{
		DebugMode.enabled = enabled;
	}
}
