package com.belvedor.yibo.activity.betting;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

import org.json.JSONObject;

/**
 * 方案的出票明细（extra programme_id；请求 -107）
 */
public class Ticket_Detail_Activity extends BaseBackActivity {

    String requestParam;            // 方案id
    ProgressDialog loadingDialog;   // 加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        requestParam = getIntent().getStringExtra("programme_id");
    }

    /**
     * 请求数据
     */
    void sendRequest(int requestType, String... value) {
        requestData(requestType, value);
    }

    /**
     * 显示加载框，请求返回后关闭
     */
    void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.pull_to_refresh_header_hint_loading));
        }
        loadingDialog.show();
    }

    void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        dismissLoading();
        super.showJsonNullError(json);
    }

    @Override
    protected void showRequestError(String errorMessage) {
        dismissLoading();
        super.showRequestError(errorMessage);
    }
}
