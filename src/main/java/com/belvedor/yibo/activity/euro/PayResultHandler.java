/*
 * Handles payment callback messages on the fast-bet screen; only what == 1 is acted on. The
 * response string is parsed to JSON and ret_code picks the outcome. Success calls submitPayment
 * with the order details and then finishWithSuccess. Processing, cancel and any other code each
 * show a toast and finish with result -887.
 */
package com.belvedor.yibo.activity.euro;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belvedor.yibo.json.ResponseParser;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import org.json.JSONObject;

/**
 * 支付结果 Handler。<br>
 * 处理连连支付的回调结果。
 */
class PayResultHandler extends Handler {

    final Fast_Bet_Activity activity;

    PayResultHandler(Fast_Bet_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message sent here must carry a String or null in obj, because the cast runs before
        // what is checked.
        String lianResponse = (String) msg.obj;
        switch (msg.what) {
            case 1:
                JSONObject payResult = ResponseParser.parse(lianResponse);
                String retCode = payResult.optString("ret_code");
                Logger.log("连连回调", payResult.optString("ret_msg") + retCode);
                if ("0000".equals(retCode)) {
                    AppUtils.showToast("支付成功");
                    // The amount gets "00" appended as text, so amount 5 becomes "500"; the option
                    // id is read at selectedIndex, which must be in range.
                    activity.submitPayment(-126, AppPreferences.getLoginToken(), activity.orderNo,
                            activity.amount + "00", (activity.options.get(activity.selectedIndex).getId() + ""));
                    activity.finishWithSuccess();
                } else if ("2008".equals(retCode)) {
                    if ("PROCESSING".equalsIgnoreCase(payResult.optString("result_pay"))) {
                        AppUtils.showToast("支付处理中");
                    }
                    Intent failIntent = new Intent();
                    activity.setResult(-887, failIntent);
                    activity.finish();
                } else if ("1006".equals(retCode)) {
                    AppUtils.showToast("支付取消");
                    Intent cancelIntent = new Intent();
                    activity.setResult(-887, cancelIntent);
                    activity.finish();
                } else {
                    AppUtils.showToast("支付失败");
                    Intent failIntent2 = new Intent();
                    activity.setResult(-887, failIntent2);
                    activity.finish();
                }
                break;
        }
        super.handleMessage(msg);
    }
}
