package com.belvedor.yibo.tools.api;

import org.json.JSONObject;

/**
 * 接口请求结果回调，HttpTask 在主线程调用
 */
public interface ResultCallback {

	/**
	 * 服务器返回的 JSON（code 由调用方自己判断）
	 */
	void onSuccess(JSONObject json);

	/**
	 * 网络或服务器错误，参数为给用户看的提示
	 */
	void onFailure(String errorMessage);
}
