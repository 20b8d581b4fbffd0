/*
 * Stores a login response into AppPreferences and the AppApplication singleton. Only the first
 * array element is read: its login_token.token is saved through AppPreferences, fields of
 * user_info and account_info go to AppApplication setters, and setLoggedIn(true) comes last.
 * Several setters take keys of other names (nick_name via setLastUrl, mobile via setSessionId), so
 * code reading these values back must use the same mapping.
 */
package com.belvedor.yibo.tools.parser;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.AppPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录响应解析器
 */
public class LoginResponseParser {

    /**
     * An empty array, or a missing login_token, user_info, account_info, user_id, nick_name,
     * head_img_url or mobile, throws JSONException. Because the steps run in order, a throw after
     * the token is saved leaves the earlier values stored and setLoggedIn never called.
     */
    public static void saveLoginUser(JSONArray jsonArray) throws JSONException {
        JSONObject option = jsonArray.getJSONObject(0);
        JSONObject loginToken = option.getJSONObject("login_token");
        String token = loginToken.getString("token");
        AppPreferences.saveLoginToken(token);

        JSONObject user_info = option.getJSONObject("user_info");
        AppApplication.getInstance().setUserId(user_info.getString("user_id"));
        AppApplication.getInstance().setLastUrl(user_info.getString("nick_name"));
        AppApplication.getInstance().setToken(user_info.getString("head_img_url"));
        AppApplication.getInstance().setSessionId(user_info.getString("mobile"));

        // Optional fields are written only when present and not JSON null; otherwise the value
        // already held by AppApplication stays.
        if (user_info.has("card_code") && !user_info.isNull("card_code")) {
            AppApplication.getInstance().setMaskedPhone(user_info.getString("card_code"));
        }

        if (user_info.has("real_name") && !user_info.isNull("real_name")) {
            AppApplication.getInstance().setUserName(user_info.getString("real_name"));
        }

        if (user_info.has("has_pay_pwd") && !user_info.isNull("has_pay_pwd")) {
            // getBoolean accepts a JSON boolean or the strings "true"/"false", and the result is
            // passed to setNotificationsEnabled.
            boolean isPwd = user_info.getBoolean("has_pay_pwd");
            AppApplication.getInstance().setNotificationsEnabled(isPwd);
        }
        if (user_info.has("card_image_url_front") && !user_info.isNull("card_image_url_front")) {
            AppApplication.getInstance().setAvatarUrl(user_info.getString("card_image_url_front"));
        }
        if (user_info.has("card_image_url_back") && !user_info.isNull("card_image_url_back")) {
            AppApplication.getInstance().setEmail(user_info.getString("card_image_url_back"));
        }
        if (user_info.has("free_pay_pwd_status") && !user_info.isNull("free_pay_pwd_status")) {
            AppApplication.getInstance().setBindPhone(user_info.getString("free_pay_pwd_status"));
        }
        if (user_info.has("free_pay_pwd_quota") && !user_info.isNull("free_pay_pwd_quota")) {
            // Read as an int; non-numeric text throws JSONException.
            AppApplication.getInstance().setRowCount(user_info.getInt("free_pay_pwd_quota"));
        }
        JSONObject account_info = option.getJSONObject("account_info");
        if (account_info.has("account_balance") && !account_info.isNull("account_balance")) {
            AppApplication.getInstance().setIdCard(account_info.getString("account_balance"));
        }
        if (account_info.has("red_balance") && !account_info.isNull("red_balance")) {
            AppApplication.getInstance().setBankCard(account_info.getString("red_balance"));
        }

        // mobile is read a second time here and saved to preferences, in addition to setSessionId
        // above.
        AppPreferences.saveLoginMobile(user_info.getString("mobile"));

        if (user_info.has("wx_id") && !user_info.isNull("wx_id")) {
            AppApplication.getInstance().setRealName(user_info.getString("wx_id"));
        }
        // Reached only when every required read above has succeeded.
        AppApplication.getInstance().setLoggedIn(true);
    }

}
