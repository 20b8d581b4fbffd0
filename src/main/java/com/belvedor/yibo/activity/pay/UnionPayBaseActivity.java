package com.belvedor.yibo.activity.pay;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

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
    }
}
