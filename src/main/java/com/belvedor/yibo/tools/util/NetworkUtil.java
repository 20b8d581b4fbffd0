package com.belvedor.yibo.tools.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.belvedor.yibo.AppConfig;
import com.belvedor.yibo.app_base.AppApplication;

import java.util.List;

/**
 * 网络状态、设备信息与应用状态
 */
public class NetworkUtil {

	private static Context context() {
		return AppApplication.appContext;
	}

	private static NetworkInfo activeNetwork() {
		ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager == null ? null : manager.getActiveNetworkInfo();
	}

	/**
	 * 当前是否有可用的网络连接
	 */
	public static boolean isNetworkConnected() {
		NetworkInfo info = activeNetwork();
		return info != null && info.isConnected();
	}

	public static boolean isConnected() {
		return isNetworkConnected();
	}

	public static boolean isNetworkAvailable() {
		return isNetworkConnected();
	}

	public static boolean isNetworkUnavailable() {
		return !isNetworkConnected();
	}

	/**
	 * "WIFI", "MOBILE" 等连接类型，无网络时 "NONE"
	 */
	public static String getNetworkType() {
		NetworkInfo info = activeNetwork();
		return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
	}

	private static PackageInfo packageInfo() {
		try {
			return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getAppVersion() {
		PackageInfo info = packageInfo();
		return info == null || info.versionName == null ? AppConfig.versionName : info.versionName;
	}

	public static int getVersionCode() {
		PackageInfo info = packageInfo();
		return info == null ? AppConfig.versionCode : info.versionCode;
	}

	/**
	 * ANDROID_ID
	 */
	public static String getDeviceId() {
		String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	public static String getDeviceName() {
		return Build.MANUFACTURER + " " + Build.MODEL;
	}

	/**
	 * IMEI; "" when the system does not give it (no permission, or Android 10 and later)
	 */
	public static String getImei() {
		try {
			TelephonyManager manager = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
			String imei = manager == null ? null : manager.getDeviceId();
			return imei == null ? "" : imei;
		} catch (Exception e) {
			return "";
		}
	}

	public static int getScreenWidth() {
		return ScreenUtils.getScreenWidth();
	}

	public static int getScreenHeight() {
		return context().getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * 本应用的进程是否在前台
	 */
	public static boolean isAppForeground() {
		ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			if (process.processName.equals(context().getPackageName())) {
				return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
			}
		}
		return false;
	}

	/**
	 * 栈顶 Activity 是否属于 packageName
	 */
	public static boolean isTopActivityPackage(String packageName) {
		ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
		return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
				&& tasks.get(0).topActivity.getPackageName().equals(packageName);
	}
}
