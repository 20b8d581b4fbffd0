/*
 * Handles payment results for the red-package convert activity, read as a JSON string from msg.obj
 * when what is 1. On ret_code "0000" it reports success, sends request 96 with the pay channel,
 * pay type and a flow_id array, and shows successLayout while staying on the screen. On "2008",
 * "1006" or any other code it shows a processing, cancel or failure toast and re-enables the pay
 * button.
 */
package com.belvedor.yibo.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvedor.yibo.json.ResponseParser;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import org.json.JSONObject;

class RedConvertPayHandler extends Handler {

    final Red_Convert_Activity activity;

    RedConvertPayHandler(Red_Convert_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        JSONObject json;
        String data;
        data = (String) msg.obj;
        switch (msg.what) {
            case 1:
                json = ResponseParser.parse(data);
                // A missing ret_code reads as an empty string through optString and so falls into
                // the failure branch.
                String ret_code = json.optString("ret_code");
                String ret_msg = json.optString("ret_msg");
                Logger.log("连连回调", ret_msg + ret_code);
                if ("0000".equals(ret_code)) {///////////////////支付成功
                    AppUtils.showToast("支付成功");
                    // The last argument wraps flowId in a one-element array, for example
                    // [{"flow_id":"abc"}] for flowId "abc".
                    activity.requestData(96, AppPreferences.getLoginToken(),
                            activity.payChannelId + "", activity.payType, "[{\"flow_id\":\"" + activity.flowId + "\"}]");
                    activity.successLayout.setVisibility(View.VISIBLE);
                } else if ("2008".equals(ret_code)) {///////////////////支付处理中
                    // The processing toast needs result_pay to equal PROCESSING in any letter
                    // case. The pay button is re-enabled regardless.
                    if ("PROCESSING".equalsIgnoreCase(json.optString("result_pay"))) {
                        AppUtils.showToast("支付处理中");
                    }
                    activity.payButton.setEnabled(true);
                } else if ("1006".equals(ret_code)) {///////////////////支付cancel
                    AppUtils.showToast("支付取消");
                    activity.payButton.setEnabled(true);
                } else {////////////////////支付fail
                    AppUtils.showToast("支付失败" + ret_msg + ret_code);
                    activity.payButton.setEnabled(true);
                }
                break;
        }
        super.handleMessage(msg);
    }
}
