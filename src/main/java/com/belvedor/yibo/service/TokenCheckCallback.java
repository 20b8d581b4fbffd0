/*
 * Interprets the token-check response. A missing "code" or a code of 0 does nothing. Code 2007
 * broadcasts the offline action with the server's "msg" through the task's service. Any other
 * non-zero code shows "msg" as a toast when it is present and non-empty. Request failures are only
 * logged.
 */
package com.belvedor.yibo.service;

import android.content.Intent;
import android.text.TextUtils;

import com.belvedor.yibo.tools.api.ResultCallback;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import org.json.JSONObject;

class TokenCheckCallback implements ResultCallback {

    final TokenCheckTask task;

    TokenCheckCallback(TokenCheckTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(JSONObject t) {
        try {
            if (t.has("code") && t.getInt("code") != 0) {
                if (t.getInt("code") == 2007) {
                    Intent intent = new Intent("com.belvedor.yibo.broadcast.OffLineReceiver.OFFLINE");
                    intent.putExtra("message", t.getString("msg"));
                    task.service.sendBroadcast(intent);
                } else {
                    if (t.has("msg") && !TextUtils.isEmpty(t.getString("msg"))) {
                        AppUtils.showToast(t.getString("msg"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String reason) {
        Logger.logMessage(reason);
    }
}
