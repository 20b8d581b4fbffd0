package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Setting_Pay_Activity
 * 
 * 支付设置页：小额免密开关和额度
 */
public class Setting_Pay_Activity extends BaseBackActivity {

    View freePayMoneyLayout;                          //免密额度布局，关闭免密时隐藏
    int switchState;                                  //0 空闲，1 正在开启，2 正在关闭

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
    }
}
