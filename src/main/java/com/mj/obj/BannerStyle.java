package com.mj.obj;

/** How the banner is shown: whether it may use the location (locationMode 1) and its background. */
public class BannerStyle
{
	public int locationMode;
	public int backgroundRed;
	public int backgroundGreen;
	public int backgroundBlue;
}
