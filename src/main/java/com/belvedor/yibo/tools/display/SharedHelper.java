package com.belvedor.yibo.tools.display;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvedor.yibo.app_base.AppApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口数据的本地缓存：按键保存 JSON 文本，没网时页面先显示缓存
 */
public class SharedHelper {

	private static SharedHelper instance;

	private final SharedPreferences preferences;

	private SharedHelper(Context context) {
		preferences = context.getSharedPreferences("json_cache", Context.MODE_PRIVATE);
	}

	public static synchronized SharedHelper getInstance(AppApplication application) {
		if (instance == null) {
			instance = new SharedHelper(application);
		}
		return instance;
	}

	/**
	 * 读缓存；没有或已损坏时返回 null
	 */
	public JSONObject getJSONObject(String key) {
		String text = preferences.getString(key, null);
		if (text == null) {
			return null;
		}
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			return null;
		}
	}

	public JSONObject getAsJSONObject(String key) {
		return getJSONObject(key);
	}

	public JSONObject getJsonCache(String key) {
		return getJSONObject(key);
	}

	public void put(String key, JSONObject value) {
		if (value == null) {
			remove(key);
		} else {
			preferences.edit().putString(key, value.toString()).apply();
		}
	}

	public void putCache(String key, JSONObject value) {
		put(key, value);
	}

	public void remove(String key) {
		preferences.edit().remove(key).apply();
	}

	public void removeCache(String key) {
		remove(key);
	}
}
