package com.belvedor.yibo.tools.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvedor.yibo.app_base.AppApplication;

/**
 * 本地保存的登录信息与开关，存于 appSaveFile（TokenCheckTask 也从这里读 loginToken）
 */
public class AppPreferences {

	static final String FILE_NAME = "appSaveFile";

	private static SharedPreferences preferences() {
		return AppApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 个推 clientId, "" until one has been saved
	 */
	public static String getClientId() {
		return preferences().getString("clientId", "");
	}

	/**
	 * 登录 token, "" when logged out
	 */
	public static String getLoginToken() {
		return preferences().getString("loginToken", "");
	}

	public static void saveLoginToken(String token) {
		preferences().edit().putString("loginToken", token).commit();
	}

	public static void saveLoginMobile(String mobile) {
		preferences().edit().putString("loginMobile", mobile).commit();
	}

	public static void saveOpenPush(boolean open) {
		preferences().edit().putBoolean("openPush", open).commit();
	}

	public static void saveRememberPassword(boolean remember) {
		preferences().edit().putBoolean("rememberPassword", remember).commit();
	}
}
