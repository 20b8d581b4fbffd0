/*
 * Handler for payment results on the ticket payment screen. For message 1 it parses the payload as
 * JSON, logs it and shows a toast chosen by the return code. On success it reports the payment
 * with request -126, and it calls afterPay whatever the code.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Handler;
import android.os.Message;

import com.belvedor.yibo.json.ResponseParser;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import org.json.JSONObject;

class TicketPayResultHandler extends Handler {
    final Pay_Real_Ticket_Activity activity;

    TicketPayResultHandler(Pay_Real_Ticket_Activity pay_Real_Ticket_Activity) {
        this.activity = pay_Real_Ticket_Activity;
    }

    @Override
    public void handleMessage(Message message) {
        String payResult = (String) message.obj;
        switch (message.what) {
            case 1:
                JSONObject result = ResponseParser.parse(payResult);
                String retCode = result.optString("ret_code");
                Logger.log("连连回调", result.optString("ret_msg") + retCode);
                if ("0000".equals(retCode)) {
                    AppUtils.showToast("支付成功");
                    // Here payAmount is passed as it is, whereas the order detail handler appends
                    // "" to it.
                    this.activity.sendRequest(-126, AppPreferences.getLoginToken(), this.activity.payOrderNo, this.activity.payAmount, this.activity.payType + "");
                } else if ("2008".equals(retCode)) {
                    // A "2008" code with any other result_pay shows no toast but still reaches
                    // afterPay.
                    if ("PROCESSING".equalsIgnoreCase(result.optString("result_pay"))) {
                        AppUtils.showToast("支付处理中");
                    }
                } else if ("1006".equals(retCode)) {
                    AppUtils.showToast("支付取消");
                } else {
                    AppUtils.showToast("支付失败");
                }
                // afterPay runs for every return code, including failure and cancel.
                this.activity.afterPay();
                break;
        }
        // Any other message.what value skips all of this and only reaches the base handler.
        super.handleMessage(message);
    }
}
