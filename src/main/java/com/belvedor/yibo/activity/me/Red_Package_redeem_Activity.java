/*
 * Submits a red packet redemption code and reports the result. The submit listener receives this
 * activity, so it can read codeEdit and show loadingView. Both reply paths hide loadingView first:
 * showJsonNullError for parsed replies and showRequestError for failed requests. On success, a
 * toast shows the amount and name from the first resp entry, and the code box is cleared for the
 * next entry.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONObject;

/**
 * Red_Package_redeem_Activity
 * 
 * 红包兑换码页（92）
 */
public class Red_Package_redeem_Activity extends BaseBackActivity {

    EditText codeEdit;                                //10 位兑换码
    View loadingView;                                 //加载中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_red_package);
        codeEdit = (EditText) findViewById(R.id.et_redeemkey);
        loadingView = findViewById(R.id.ll_loading);
        findViewById(R.id.tv_redeem).setOnClickListener(new RedeemCodeSubmitClickListener(this));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        // Hidden before the super call and the null check, so a null reply also removes the
        // loading view.
        loadingView.setVisibility(View.GONE);
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            // 兑换码无效或已使用时显示服务器的提示
            if (json.has("code") && json.getInt("code") != 0) {
                if (!TextUtils.isEmpty(json.optString("msg"))) {
                    AppUtils.showToast(json.getString("msg"));
                }
                return;
            }
            JSONObject red = json.getJSONArray("resp").getJSONObject(0);
            AppUtils.showToast("兑换成功，获得" + red.optString("amount") + "元" + red.optString("red_name"));
            // Cleared only on success, so a rejected code stays in the box for editing.
            codeEdit.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void showRequestError(String errorMessage) {
        loadingView.setVisibility(View.GONE);
        super.showRequestError(errorMessage);
    }
}
