package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * Add_Bank_Card_Activity
 * 
 * 添加银行卡页：输入卡号（BankCardTextWatcher 每四位加一个空格）
 */
public class Add_Bank_Card_Activity extends BaseBackActivity {

    EditText cardNumberInput;                         //银行卡号输入框
    View confirmButton;                               //确认按钮，卡号不为空时可点

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
    }
}
