package com.belvedor.yibo.activity.betting;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

import org.json.JSONObject;

/**
 * 实票订单详情（extra orderId，或 programme_id 作 orderCode；请求 50 / -129，支付结果见 OrderPayResultHandler）
 */
public class Order_Detail_Real_Activity extends BaseBackActivity {

    String orderId;                 // 订单id
    String orderCode;               // 订单号（无 orderId 时使用）
    String payOrderNo;              // 支付单号
    String payAmount;               // 支付金额
    String payType;                 // 支付方式
    OrderPayResultHandler payHandler = new OrderPayResultHandler(this);
    ProgressDialog loadingDialog;   // 加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_order_detail_content_real);
        orderId = getIntent().getStringExtra("orderId");
        orderCode = getIntent().getStringExtra("programme_id");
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
