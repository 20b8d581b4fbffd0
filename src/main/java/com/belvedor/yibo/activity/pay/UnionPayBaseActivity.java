/*
 * Starts a UnionPay payment from a recharge order. The order response arrives in
 * showJsonNullError, which hands the returned TN to the UnionPay plugin. The plugin's result comes
 * back in onActivityResult under UPPayAssistEx.REQUEST_CODE and is shown in a dialog.
 */
package com.belvedor.yibo.activity.pay;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppUtils;
import com.unionpay.UPPayAssistEx;

import org.json.JSONObject;

/**
 * UnionPayBaseActivity
 * 
 * 银联支付页：创建充值订单（-104），拿到 TN 码后用 startUnionPay 启动银联支付
 */
public class UnionPayBaseActivity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unionpay);
        ((TextView) findViewById(R.id.activity_title)).setText("银联支付");
        findViewById(R.id.btn_pay).setOnClickListener(new UnionPayClickListener(this));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // The TN is read from the first element of resp; a missing field lands in the catch
            // and no payment starts.
            startUnionPay(this, json.getJSONArray("resp").getJSONObject(0).getString("tn"), "00");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 银联支付结果：pay_result 为 success / fail / cancel
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, or results with no data, are ignored.
        if (requestCode != UPPayAssistEx.REQUEST_CODE || data == null) {
            return;
        }
        String result = data.getStringExtra("pay_result");
        // Matching ignores case; any other value, including a missing one, is reported as failure.
        String msg = "success".equalsIgnoreCase(result) ? "支付成功" : "cancel".equalsIgnoreCase(result) ? "用户取消了支付" : "支付失败";
        new AlertDialog.Builder(this).setTitle("支付结果通知").setMessage(msg)
                .setPositiveButton("确定", new UnionPayDialogClickListener(this)).show();
    }
}
