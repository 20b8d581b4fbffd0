package com.belvedor.yibo.tools.util;

import android.util.Log;

import com.belvedor.yibo.AppConfig;

/**
 * 日志输出，只在 AppConfig.logEnabled 打开时写入 logcat
 */
public class Logger {

	private static final String TAG = "yibo";

	public static void log(String tag, Object msg) {
		if (AppConfig.logEnabled) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void logMessage(String msg) {
		log(TAG, msg);
	}
}
