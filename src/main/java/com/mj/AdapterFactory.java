/*
 * Turns a Ration's numeric type into an ad-network adapter. loadAdapter records the class loader,
 * and chooseAdapter maps the type to a marker class from that network's SDK and to an adapter
 * class name. instantiateAdapter then builds the adapter through its public (MjLayout, Ration)
 * constructor. A missing SDK class or adapter class is not thrown to the caller: it is logged, the
 * SdkRegistry singleton is told an update is required, and null is returned. Types with no case
 * also yield null. The classLoader field is shared state that loadAdapter must set before the
 * other two methods run.
 */
package com.mj;

import android.util.Log;

import com.mj.config.Constants;
import com.mj.obj.Ration;
import com.mj.util.SdkRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 选择广告平台SDK的类<br>
 */
public final class AdapterFactory
{
	/**
	 * Read by chooseAdapter and instantiateAdapter; it is null until loadAdapter has run once.
	 */
	private ClassLoader classLoader;

	/**
	 * Holds the most recent result of loadAdapter, which is null when the type is unknown or its
	 * classes could not be loaded.
	 */
	private AdapterBase adapter = null;

	/**
	 * 载入广告平台适配器
	 * 
	 * @param layout
	 *            广告层
	 * @param ration
	 *            广告平台
	 * @return 广告平台适配器
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	public AdapterBase loadAdapter(MjLayout layout, Ration ration) throws IllegalAccessException, InstantiationException,
			NoSuchMethodException, InvocationTargetException
	{
		// The loader is stored before chooseAdapter runs because both private methods read this
		// field instead of taking it as a parameter; each call resets it to the loader of this
		// class.
		classLoader = getClass().getClassLoader();
		adapter = chooseAdapter(layout, ration);
		// Reflection failures other than a missing class, such as a missing constructor or an
		// exception thrown inside it, propagate from here to the caller.
		return adapter;
	}

	/**
	 * 创建一个广告平台适配器
	 * 
	 * @param adapterClassName
	 *            适配器类全名
	 * @param layout
	 *            广告层
	 * @param ration
	 *            广告平台
	 * @return 广告平台适配器
	 * @throws ClassNotFoundException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	private AdapterBase instantiateAdapter(String adapterClassName, MjLayout layout, Ration ration)
			throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
			InvocationTargetException
	{
		// A missing adapter class throws ClassNotFoundException here; chooseAdapter catches it and
		// treats it the same way as a missing SDK.
		Class<?> adapterClass = classLoader.loadClass(adapterClassName);
		// getConstructor finds only a public constructor taking exactly (MjLayout, Ration);
		// without one, NoSuchMethodException reaches the caller of loadAdapter.
		Constructor<?> adapterConstructor = adapterClass.getConstructor(new Class[] { MjLayout.class, Ration.class });
		// An exception thrown inside the adapter's constructor arrives wrapped in
		// InvocationTargetException; a class that is not an AdapterBase fails the cast with
		// ClassCastException.
		return (AdapterBase) adapterConstructor.newInstance(layout, ration);
	}

	/**
	 * 选择一个广告平台并创建相应适配器
	 * 
	 * @param layout
	 *            广告层
	 * @param ration
	 *            广告平台
	 * @return 广告平台适配器
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	private AdapterBase chooseAdapter(MjLayout layout, Ration ration) throws IllegalAccessException,
			InstantiationException, NoSuchMethodException, InvocationTargetException
	{
		// Only the test type 99 assigns result; every other case that succeeds returns directly.
		AdapterBase result = null;
		try
		{
			// Each case loads one class from the network's SDK as a presence check. When that
			// class is absent, ClassLoader.loadClass throws ClassNotFoundException, so control
			// jumps to the catch below and the adapter is never built. Example: type 7 needs
			// cn.domob.android.ads.DomobAdView to load before DomobAdapter is created.
			switch (ration.type)
			{
			case 1:// MjExchange
				if (classLoader.loadClass("com.mj.ad.MjExchangeWebview") != null) // 检测不到此类则加载错误
					return instantiateAdapter("com.mj.adapters.MjExchangeAdapter", layout, ration);
			case 2:// SmartMad
				if (classLoader.loadClass("cn.smartmad.ads.android.SMAdBannerView") != null) // 检测不到此类则加载错误
					return instantiateAdapter("com.mj.adapters.SmartAdAdapter", layout, ration);
			case 3:// Youmi
				if (classLoader.loadClass("net.youmi.android.banner.AdView") != null)
					return instantiateAdapter("com.mj.adapters.YoumiAdapter", layout, ration);
			case 4:// Wiyun
				if (classLoader.loadClass("com.wiyun.ad.AdView") != null)
					return instantiateAdapter("com.mj.adapters.WiyunAdapter", layout, ration);
			case 5:// Casee
				if (classLoader.loadClass("cn.casee.adsdk.CaseeAdView") != null)
					return instantiateAdapter("com.mj.adapters.CaseeAdapter", layout, ration);
			case 6:// Wooboo
				if (classLoader.loadClass("com.wooboo.adlib_android.WoobooAdView") != null)
					return instantiateAdapter("com.mj.adapters.WoobooAdapter", layout, ration);
			case 7:// Domob
				if (classLoader.loadClass("cn.domob.android.ads.DomobAdView") != null)
					return instantiateAdapter("com.mj.adapters.DomobAdapter", layout, ration);
			case 8:// AdChina
				if (classLoader.loadClass("com.adchina.android.ads.views.AdView") != null)
					return instantiateAdapter("com.mj.adapters.AdChinaAdapter", layout, ration);
			case 9:// VPON
				if (classLoader.loadClass("com.vpon.adon.android.AdView") != null)
					return instantiateAdapter("com.mj.adapters.VponAdapter", layout, ration);
			case 10:// AdTouch
				if (classLoader.loadClass("com.energysource.adtouch.ad.AdHelper") != null)
					return instantiateAdapter("com.mj.adapters.AdTouchAdapter", layout, ration);
			case 11:// Adwo
				if (classLoader.loadClass("com.adwo.adsdk.AdwoAdView") != null)
					return instantiateAdapter("com.mj.adapters.AdwoAdapter", layout, ration);
			case 12:// Baidu
				if (classLoader.loadClass("com.baidu.mobads.AdView") != null)
					return instantiateAdapter("com.mj.adapters.AdBaiduAdapter", layout, ration);
			case 13:// LmMob
				if (classLoader.loadClass("cn.immob.sdk.ImmobView") != null)
					return instantiateAdapter("com.mj.adapters.LmMobAdapter", layout, ration);
			case 14:// Google Admob
				if (classLoader.loadClass("com.google.ads.AdView") != null)
					return instantiateAdapter("com.mj.adapters.AdMobAdapter", layout, ration);
			case 15:// Millennial
				if (classLoader.loadClass("com.millennialmedia.android.MMAdView") != null)
					return instantiateAdapter("com.mj.adapters.MillennialAdapter", layout, ration);
			case 16:// AirAD
				if (classLoader.loadClass("com.mt.airad.AirAD") != null)
					return instantiateAdapter("com.mj.adapters.AirAdAdapter", layout, ration);
			case 17:// Lsense
				if (classLoader.loadClass("com.l.adlib_android.AdView") != null)
					return instantiateAdapter("com.mj.adapters.LsenseAdapter", layout, ration);
			case 18:// AppMedia
				if (classLoader.loadClass("cn.appmedia.ad.BannerAdView") != null)
					return instantiateAdapter("com.mj.adapters.AppMediaAdapter", layout, ration);
			case 21:// inmobi
				if (classLoader.loadClass("com.inmobi.androidsdk.IMAdView") != null)
					return instantiateAdapter("com.mj.adapters.InmobiAdapter", layout, ration);
			case 22:// greystripe
				if (classLoader.loadClass("com.greystripe.android.sdk.BannerView") != null)
					return instantiateAdapter("com.mj.adapters.GreystripeAdapter", layout, ration);
			case 23:// mdotm
				if (classLoader.loadClass("com.mdotm.android.ads.MdotMView") != null)
					return instantiateAdapter("com.mj.adapters.MdotMAdapter", layout, ration);
			case 24:// zestadz
				if (classLoader.loadClass("com.zestadz.android.ZestADZAdView") != null)
					return instantiateAdapter("com.mj.adapters.ZestADZAdapter", layout, ration);
			case 25:// smaato
				if (classLoader.loadClass("com.smaato.SOMA.SOMABanner") != null)
					return instantiateAdapter("com.mj.adapters.SmaatoAdapter", layout, ration);
			case 26: // wanqu
				if (classLoader.loadClass("com.wqmobile.sdk.WQAdView") != null)
					return instantiateAdapter("com.mj.adapters.WqAdapter", layout, ration);
            case 27: // Tinmoo
                if (classLoader.loadClass("com.ignitevision.android.ads.AdView") != null)
                    return instantiateAdapter("com.mj.adapters.TinmooAdapter", layout, ration);
            case 28: //MobiSage
                if (classLoader.loadClass("com.mobisage.android.MobiSageAdBanner") != null)
                    return instantiateAdapter("com.mj.adapters.MobiSageAdapter", layout, ration);
			case 30: // fractal
				if (classLoader.loadClass("com.fractalist.sdk.ad.view.FtadBannerView") != null)
					return instantiateAdapter("com.mj.adapters.FractalAdapter", layout, ration);
			case 33: // mobwin
				if (classLoader.loadClass("com.tencent.exmobwin.banner.TAdView") != null)
					return instantiateAdapter("com.mj.adapters.MobwinAdapter", layout, ration);
			case 36:	// youyu
				if (classLoader.loadClass("com.youyuad.android.YYAdView") != null)
					return instantiateAdapter("com.mj.adapters.YouyuAdAdapter", layout, ration);
			case 37:	// diandong
				if (classLoader.loadClass("com.nd.diandong.AdView") != null)
					return instantiateAdapter("com.mj.adapters.DiandongAdapter", layout, ration);
			case 38:	// suizong
				if (classLoader.loadClass("com.suizong.mobplate.ads.AdView") != null)
					return instantiateAdapter("com.mj.adapters.SuizongAdapter", layout, ration);
			case 39:	// aduu
				if (classLoader.loadClass("cn.aduu.android.AdView") != null)
					return instantiateAdapter("com.mj.adapters.AduuAdapter", layout, ration);
			// Unlike the other cases, type 99 stores the adapter in result and breaks, reaching
			// the final return result.
			case 99:// 测试
				if (classLoader.loadClass("com.bpo.zhuamob.mj.thirdjar.TestAdView") != null)
					result = instantiateAdapter("com.mj.adapters.TestViewAdapter", layout, ration);
				break;
			// Types with no case, such as 19, 20 or 29, return null without logging and without
			// setting the update flag.
			default:
				return null;
			}
		}
		catch (ClassNotFoundException e)
		{
			// The network name is looked up in SdkRegistry.sdkNames by type; when there is no
			// entry, a generic word is put into the message in its place.
			Log.w(Constants.TAG, String.format("没有找到%s的SDK，如果您在后台设置了SDK在线更新，下次启动app后adhub将自动为您找到该SDK", SdkRegistry.sdkNames.get(ration.type) == null ? "相应"
					: SdkRegistry.sdkNames.get(ration.type)));
			// Marks the shared SdkRegistry as needing an update. This also happens when the
			// adapter class itself failed to load, because instantiateAdapter's
			// ClassNotFoundException lands in this same catch.
			SdkRegistry.getInstance().setUpdateRequired(true);
			return null;
		}
		return result;
	}
}
