package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Login_Third_BindPhone_Activity
 * 
 * 第三方登录后绑定手机号页
 */
public class Login_Third_BindPhone_Activity extends BaseBackActivity {

    EditText phoneEdit;                               //手机号输入框
    EditText codeEdit;                                //验证码输入框
    TextView getCodeButton;                           //获取验证码按钮
    View bindButton;                                  //绑定按钮

    boolean isPhoneValid;                             //手机号为 11 位
    boolean isCounting;                               //验证码倒计时中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_third_bindphone);
    }
}
