package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.BankCardBean;

import java.util.ArrayList;

/**
 * Bank_Card_List_Activity
 * 
 * 银行卡列表页，点击一张卡进入解绑页
 */
public class Bank_Card_List_Activity extends BaseBackActivity {

    ArrayList<BankCardBean> bankCardList = new ArrayList<BankCardBean>();   //已绑定的银行卡，与列表行一一对应

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
    }
}
