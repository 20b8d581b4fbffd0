package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.views.caiqr_view.PayPasswordView;

/**
 * Check_Pay_Password_Activity
 * 
 * 验证支付密码页；调用方以请求码 999 打开，取消时返回 -888
 */
public class Check_Pay_Password_Activity extends BaseBackActivity {

    PayPasswordView firstOptionView;                  //第一个选项
    PayPasswordView secondOptionView;                 //第二个选项
    int selectedOption;                               //选中的选项：0、1、2

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password_view);
    }
}
