/*
 * Pays a points order. onCreate requests the pay info (62), and its reply sets points and the
 * order labels. The pay button sends request 56 only once that reply has made points positive. Any
 * other successful reply counts as a completed payment: it opens Order_Detail_Activity for the
 * same order and closes this screen.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 虚拟（积分）订单支付（extra orderId；请求 62 支付信息，56 用积分付）。积分不够可去做任务
 */
public class Pay_Order_Activity extends BaseBackActivity {

    static final String ACCOUNT_TYPE = "2";   // 虚拟（积分）账户

    String orderId;                           // 订单id
    /**
     * Stays 0 until the pay-info reply arrives, which keeps the pay button inactive until then.
     */
    long points;                              // 应付积分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ((TextView) findViewById(R.id.activity_title)).setText("积分支付");
        orderId = getIntent().getStringExtra("orderId");
        findViewById(R.id.btn_go).setOnClickListener(new TaskListNavClickListener(this));
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips paying before the info has loaded, or when the amount comes to zero
                // points.
                if (points > 0) {
                    requestData(56, AppPreferences.getLoginToken(), orderId, ACCOUNT_TYPE, points + "");
                }
            }
        });
        requestData(62, AppPreferences.getLoginToken(), orderId);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        JSONArray resp = json.optJSONArray("resp");
        JSONObject data = resp == null ? null : resp.optJSONObject(0);
        if (data == null) {
            return;
        }
        if ("sportbet_get_order_pay_info".equals(json.optString("api_name"))) {
            // 虚拟订单 1 元记 1 积分
            points = data.optLong("amount_fen") / 100;
            ((TextView) findViewById(R.id.tv_orderId)).setText("订单号 " + data.optString("order_id"));
            ((TextView) findViewById(R.id.tv_needPay)).setText(points + "积分");
            return;
        }
        // Reached by any successful reply that is not the pay info, which here is the payment
        // reply.
        AppUtils.showToast("支付成功");
        Intent intent = new Intent(this, Order_Detail_Activity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        // Finishing means going back from the detail page does not return to this already-paid
        // screen.
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
