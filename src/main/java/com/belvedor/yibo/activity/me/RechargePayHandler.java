/*
 * Handles payment results posted to the recharge activity as a JSON string in msg.obj with what
 * equal to 1. ret_code decides the outcome. On "0000" the handler reports success, sends request
 * -105 with the pay channel, pay type and a flow_id array, opens the success screen and finishes.
 * On "2008", "1006" or any other code it shows a processing, cancel or failure toast and
 * re-enables the pay button. Other what values go only to super.handleMessage.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belvedor.yibo.R;
import com.belvedor.yibo.json.ResponseParser;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import org.json.JSONObject;

class RechargePayHandler extends Handler {

    final Recharge_Activity activity;

    RechargePayHandler(Recharge_Activity activity) {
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
                // optString gives an empty string for a missing key, so a response with no
                // ret_code falls into the failure branch.
                String ret_code = json.optString("ret_code");
                String ret_msg = json.optString("ret_msg");
                Logger.log("连连回调", ret_msg + ret_code);
                if ("0000".equals(ret_code)) {///////////////////支付成功
                    AppUtils.showToast("支付成功");
                    // The last argument is a one-element JSON array, for example
                    // [{"flow_id":"abc"}] when flowId is "abc".
                    activity.requestData(-105, AppPreferences.getLoginToken(),
                            activity.payChannelId + "", activity.payType, "[{\"flow_id\":\"" + activity.flowId + "\"}]");
                    Intent intent = new Intent(activity, Recharge_Success_Activity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    activity.finish();
                } else if ("2008".equals(ret_code)) {///////////////////支付处理中
                    // The processing toast appears only when result_pay is PROCESSING in any
                    // letter case. The button is re-enabled either way.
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
