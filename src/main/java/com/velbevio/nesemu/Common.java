/*
 * Static switches and publisher ids that the app's banner code reads. The tests flip the switches
 * to pick which networks appear and reset them afterwards, since statics outlive a test.
 */
package com.velbevio.nesemu;

/**
 * The build's choice of banner ads and the publisher ids of each network. Not final, so that a
 * build can pick its network: AdMob is on, every other network is off.
 */
public class Common {
	public static boolean ADS_GOOGLE_PLAY_SELL_TURN_ON = false;
	public static boolean ADS_TURN_OFF_ALL = false;
	public static boolean ADS_ADVIEW_TURN_ON = false;
	/**
	 * The only switch that is on by default; the tests expect its banner to be the only child of
	 * the validate layout.
	 */
	public static boolean ADS_ADMOB_TURN_ON = true;
	public static boolean ADS_BAIDU_TURN_ON = false;
	public static boolean ADS_ADWO_TURN_ON = false;
	public static boolean ADS_DOMOB_TURN_ON = false;
	public static boolean ADS_SMARTMAD_TURN_ON = false;
	public static boolean ADS_MOBWIN_TURN_ON = false;
	public static boolean ADS_YOUMI_TURN_ON = false;
	public static boolean ADS_INMOBI_TURN_ON = false;
	public static boolean ADS_MM_TURN_ON = false;

	/**
	 * Each id goes with the switch of the same network, and a network that needs two values, such
	 * as an app id and a secret, has two fields.
	 */
	public static String PUBLISH_ID_ADVIEW = "adview-publisher-id";
	public static String PUBLISH_ID_ADMOB = "admob-publisher-id";
	public static String PUBLISH_APP_ID_BAIDU = "baidu-app-id";
	public static String PUBLISH_APP_SEC_BAIDU = "baidu-app-secret";
	public static String PUBLISH_ID_ADWO = "adwo-publisher-id";
	public static String PUBLISH_ID_DOMOB = "domob-publisher-id";
	public static String PUBLISH_SPACE_ID_DOMOB = "domob-space-id";
	public static String PUBLISH_ID_SMARTMAD = "smartmad-app-id";
	public static String PUBLISH_SPACE_ID_SMARTMAD = "smartmad-space-id";
	public static String PUBLISH_ID_YOUMI = "youmi-app-id";
	public static String PUBLISH_SECRET_ID_YOUMI = "youmi-app-secret";
	public static String PUBLISH_ID_INMOBI = "inmobi-app-id";
	public static String PUBLISH_API_ID_MM = "millennial-apid";
}
