/*
 * Turns a result string into a JSONObject and always returns a fresh object, so callers can read
 * it with opt methods without any null check.
 */
package com.belvedor.yibo.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析支付 SDK 回传的结果文本
 */
public class ResponseParser {

	/**
	 * JSON 文本 -> JSONObject；null 或不是 JSON 时返回空对象，optString 读到 ""
	 */
	public static JSONObject parse(String text) {
		if (text == null) {
			return new JSONObject();
		}
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			e.printStackTrace();
			return new JSONObject();
		}
	}
}
