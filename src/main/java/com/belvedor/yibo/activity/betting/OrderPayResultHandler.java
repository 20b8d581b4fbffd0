/*
 * Handler for payment results on the order detail screen. For message 1 it parses the string
 * payload as JSON, logs the message and return code, and shows a toast chosen by the code. On
 * success it reports the payment back with request -126.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Handler;
import android.os.Message;

import com.belvedor.yibo.json.ResponseParser;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import org.json.JSONObject;

class OrderPayResultHandler extends Handler {
    final Order_Detail_Real_Activity activity;

    OrderPayResultHandler(Order_Detail_Real_Activity order_Detail_Real_Activity) {
        this.activity = order_Detail_Real_Activity;
    }

    @Override
    public void handleMessage(Message message) {
        String payResult = (String) message.obj;
        switch (message.what) {
            case 1:
                JSONObject result = ResponseParser.parse(payResult);
                String retCode = result.optString("ret_code");
                Logger.log("连连回调", result.optString("ret_msg") + retCode);
                // Only "0000" triggers the follow-up request, which sends the token, pay order
                // number, amount and type as strings.
                if ("0000".equals(retCode)) {
                    AppUtils.showToast("支付成功");
                    this.activity.sendRequest(-126, AppPreferences.getLoginToken(), this.activity.payOrderNo, this.activity.payAmount + "", this.activity.payType + "");
                    break;
                } else if ("2008".equals(retCode)) {
                    if ("PROCESSING".equalsIgnoreCase(result.optString("result_pay"))) {
                        AppUtils.showToast("支付处理中");
                        break;
                    }
                } else if ("1006".equals(retCode)) {
                    AppUtils.showToast("支付取消");
                    break;
                } else {
                    AppUtils.showToast("支付失败");
                    break;
                }
                break;
        }
        super.handleMessage(message);
    }
}
