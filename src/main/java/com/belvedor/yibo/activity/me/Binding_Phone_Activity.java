package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Binding_Phone_Activity
 * 
 * 绑定手机号页
 */
public class Binding_Phone_Activity extends BaseBackActivity {

    TextView sendCodeButton;                          //获取验证码按钮，BindingPhoneCountDownTimer 倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regesiter_binding_phone);
    }
}
