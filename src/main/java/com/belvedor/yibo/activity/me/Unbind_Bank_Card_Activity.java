package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.BankCardBean;

/**
 * Unbind_Bank_Card_Activity
 * 
 * 银行卡详情和解绑页（-113，status 0）
 */
public class Unbind_Bank_Card_Activity extends BaseBackActivity {

    BankCardBean bankCard;                            //银行卡列表传来的卡（"bankCardBean"）
    View loadingView;                                 //加载中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_bank_card);
        bankCard = getIntent().getParcelableExtra("bankCardBean");
    }
}
