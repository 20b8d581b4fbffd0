package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Add_Bank_Card_Activity2
 * 
 * 添加银行卡第二步：持卡人信息和短信验证码
 */
public class Add_Bank_Card_Activity2 extends BaseBackActivity {

    TextView sendCodeButton;                          //获取验证码按钮，SmsCodeCountDownTimer 倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card2);
    }
}
