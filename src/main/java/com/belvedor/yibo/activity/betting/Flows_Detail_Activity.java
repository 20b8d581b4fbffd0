package com.belvedor.yibo.activity.betting;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 流水详情（extra amount, memo, create_date, times）
 */
public class Flows_Detail_Activity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flows_detail);
    }
}
