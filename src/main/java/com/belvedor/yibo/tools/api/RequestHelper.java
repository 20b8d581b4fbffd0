package com.belvedor.yibo.tools.api;

import android.content.Context;

import com.belvedor.yibo.tools.util.AppPreferences;

/**
 * 不需要结果的后台请求
 */
public class RequestHelper {

	/**
	 * 把本地收藏/取消收藏同步到服务器（mode 65），结果不回调也不提示。
	 *
	 * @param lotteryCode "200" 足球, "201" 篮球
	 * @param isCollect   "1" 收藏, "0" 取消
	 */
	public static void sendRequestSilently(Context context, String matchId, String lotteryCode, String isCollect) {
		ApiRequest.request(65, null, matchId, lotteryCode, isCollect, AppPreferences.getLoginToken(),
				AppPreferences.getClientId());
	}
}
