package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.UserAccountFlowsBean;

/**
 * User_RecordDetail_Activity
 * 
 * 账户流水详情页，可打开对应的订单或方案
 */
public class User_RecordDetail_Activity extends BaseBackActivity {

    UserAccountFlowsBean record;                      //账户明细传来的流水（"userAccountFlowsBean"）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_recorddetail);
        record = getIntent().getParcelableExtra("userAccountFlowsBean");
    }
}
