/*
 * Process-wide static state shared by the gallery screens: text, device and screen values, and the
 * asset path lists the adapters read. The collect and read methods fill fields from the platform
 * and silently keep earlier values on any failure. loadAssetLists fills the thumbnail and content
 * path arrays that GridAdapter, CategoryAdapter and CropPagerAdapter index by position, so it must
 * run before those adapters count or bind rows.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class AppInfo
{
	public static String helpContent = "";
	public static String feedbackContent = "";
	public static String aboutContent = "";
	public static String aboutCopyright = "";

    public static String versionName = "";
	/**
	 * Used by FileUtils.getCacheDirectory as the name of the app's private directory.
	 */
	public static String appName	 = "";

	/**
	 * Zero until set elsewhere; GridAdapter maps a height of 0 to 120-pixel thumbnails, and
	 * CropPagerAdapter uses the width for square pages.
	 */
	public static int screenWidth = 0;
	public static int screenHeight = 0;

	public static String deviceBrand 		= "";
	public static String deviceModel 		= "";
	public static String simOperator 		= "";
	public static String networkOperator 	= "";
	public static String simCountry 		= "";
	public static String networkCountry 	= "";
	public static String osVersion 			= "";
	public static int sdkVersion 	        = 0;
	public static String packageName 		= "";

	/**
	 * Not filled here. CategoryAdapter reads its length as the row count, so it must be set before
	 * that adapter is used, and categoryImagePaths must be at least as long.
	 */
	public static String[] categoryTitles;
	public static String[] categoryImagePaths;
	public static String[] thumbnailPaths;
	public static String[] contentPaths;

	public static int desiredWallpaperWidth = 0;
	public static int desiredWallpaperHeight = 0;
	public static float scaleFactor = 0;

	/**
	 * Build values are assigned first so they are kept even if a later telephony or account call
	 * throws. The catch covers every step, so the first failure leaves the remaining fields at
	 * their previous values.
	 */
	public static void collectDeviceInfo(Context context)
	{
		try
		{
			deviceBrand  	= Build.BRAND;
			deviceModel 	= Build.MODEL;
			osVersion 		= Build.VERSION.RELEASE;
			sdkVersion		= Build.VERSION.SDK_INT;
			packageName 	= context.getPackageName();

			TelephonyManager telephonyManager = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));
			String imei = telephonyManager.getDeviceId();
			String phone = telephonyManager.getLine1Number();

			// Names and country codes are uppercased and trimmed. A null from any getter throws,
			// and the outer catch stops the rest of the method.
			simOperator 	= telephonyManager.getSimOperatorName().toUpperCase().trim();
			networkOperator = telephonyManager.getNetworkOperatorName().toUpperCase().trim();
			simCountry  	= telephonyManager.getSimCountryIso().toUpperCase().trim();
			networkCountry 	= telephonyManager.getNetworkCountryIso().toUpperCase().trim();

			WebView web = new WebView(context);
			web.getSettings().getUserAgentString();

			try
			{
				// Stops at the first non-loopback address; the value is not kept.
				interfaces:
				for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();)
				{
					NetworkInterface intf = en.nextElement();
					for (Enumeration<InetAddress> ipAddr = intf.getInetAddresses(); ipAddr.hasMoreElements();)
					{
						InetAddress inetAddress = ipAddr.nextElement();
						if (!inetAddress.isLoopbackAddress())
						{
							String ip = inetAddress.getHostAddress();
							break interfaces;
						}
					}
				}
			}catch(SocketException ex)
			{
			}

			AccountManager accountManager = AccountManager.get(context);
			Account[] accounts = accountManager.getAccountsByType("com.google");

			if ( accounts.length > 0 )
			{
				Account account = accounts[0];
			}
		}
		catch(Exception e)
		{
		}
	}

	/**
	 * A failure leaves versionName and appName unchanged, which is "" on the first run.
	 */
	public static void readPackageInfo(Context context)
	{
		try
		{
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			appName = context.getString(R.string.app_name);
		}
		catch(Exception e)
		{
		}
	}

	/**
	 * Each list is built only while it is null or empty. A folder with no files gives an empty
	 * array, so the next call lists it again.
	 */
	public static void loadAssetLists(Context context)
	{
        if ( thumbnailPaths == null ||  thumbnailPaths.length == 0 )
        {
            String[] files  = null;
            try
            {
                files = context.getAssets().list("thumbnail");
            }catch(Exception ex)
            {
            }

            if (files != null)
            {
                thumbnailPaths = new String[files.length];
                for (int idx = 0; idx < files.length; ++idx)
                {
                    // Prefixes the folder so each entry is a full asset path, for example "a.jpg"
                    // becomes "thumbnail/a.jpg".
                    thumbnailPaths[idx] = "thumbnail/".concat(files[idx]);
                }
            }
            else
            {
                // A null listing means the folder could not be read, and the process is ended
                // rather than left with a null array for the adapters.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }

        if ( contentPaths == null ||  contentPaths.length == 0 )
        {
            String[] files = null;

            try
            {
                files = context.getAssets().list("content");
            }catch(Exception ex)
            {
            }

            if (files != null)
            {
                contentPaths = new String[files.length];
                for (int idx = 0; idx < files.length; ++idx)
                {
                    contentPaths[idx] = "content/".concat(files[idx]);
                }
            }
            else
            {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

}
