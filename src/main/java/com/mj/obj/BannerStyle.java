/*
 * A plain holder whose locationMode starts at 0, so a new style does not allow the location.
 */
package com.mj.obj;

/** How the banner is shown: whether it may use the location (locationMode 1). */
public class BannerStyle
{
	public int locationMode;
}
