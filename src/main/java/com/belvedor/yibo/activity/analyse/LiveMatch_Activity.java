package com.belvedor.yibo.activity.analyse;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

import org.json.JSONObject;

/**
 * 正在直播的赛事（请求 22；刷新见 LiveMatchClickListener / LiveMatchRefreshListener）
 */
public class LiveMatch_Activity extends BaseBackActivity {

    ProgressDialog loadingDialog;   // 加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_match);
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
