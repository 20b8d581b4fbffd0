package com.belvedor.yibo.activity.betting;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

import org.json.JSONObject;

/**
 * 资金流水（下拉请求 57，上拉请求 58）
 */
public class Flows_Record_Activity extends BaseBackActivity {

    boolean isRefresh;                                   // true 下拉刷新 false 上拉加载
    String nextPage;                                     // 下一页，空表示已全部加载
    String requestParam;                                 // 请求参数
    PullToRefreshPinnedSectionListView refreshListView;
    ProgressDialog loadingDialog;   // 加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_flows_record);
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
