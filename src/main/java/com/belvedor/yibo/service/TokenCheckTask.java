/*
 * Performs one token check off the main thread: it reads the saved login token from the private
 * "appSaveFile" preferences and passes it to ApiRequest, with a TokenCheckCallback to receive the
 * result.
 */
package com.belvedor.yibo.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.util.Logger;

class TokenCheckTask implements Runnable {

    final TimerCheckLogin_Service service;

    TokenCheckTask(TimerCheckLogin_Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        Logger.log("定时校验token", "开始校验");
        SharedPreferences preferences = service.getSharedPreferences("appSaveFile", Context.MODE_PRIVATE);
        // With no saved token, the empty string is sent.
        String loginToken = preferences.getString("loginToken", "");
        ApiRequest.request(64, new TokenCheckCallback(this), loginToken);
    }
}
