/*
 * Shows one points-flow entry: the amount, memo and create date arrive as Intent string extras and
 * are copied into three TextViews under a fixed title.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 一条积分流水（extra amount, memo, create_date, times）
 */
public class Flows_Detail_Activity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flows_detail);
        ((TextView) findViewById(R.id.activity_title)).setText("明细详情");
        ((TextView) findViewById(R.id.tv_amount)).setText(getIntent().getStringExtra("amount"));
        ((TextView) findViewById(R.id.tv_type)).setText(getIntent().getStringExtra("memo"));
        ((TextView) findViewById(R.id.tv_createTime)).setText(getIntent().getStringExtra("create_date"));
    }
}
