/*
 * Shows one account flow, passed from the account list as a Parcelable, and offers a link to its
 * order or plan. The flow's status holds the row type from the list response, and together with
 * the order number it decides which link is visible.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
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
        // The record must be present; the fields below read it without a null check.
        record = getIntent().getParcelableExtra("userAccountFlowsBean");
        ((TextView) findViewById(R.id.activity_title)).setText("明细详情");
        ((TextView) findViewById(R.id.tv_title)).setText(record.getTitle());
        ((TextView) findViewById(R.id.tv_money)).setText(record.getAmount() + "元");
        ((TextView) findViewById(R.id.tv_time)).setText(record.getTime());
        ((TextView) findViewById(R.id.tv_balance)).setText(record.getBalance());
        ((TextView) findViewById(R.id.tv_orderId)).setText(record.getOrderNo());
        // 投注的流水可看订单，派奖的流水可看方案
        View orderView = findViewById(R.id.tv_order);
        View programmeView = findViewById(R.id.ll_programList);
        boolean hasOrder = !TextUtils.isEmpty(record.getOrderNo());
        // Example: status "bet" with order number "A1" shows only the order link, "bonus" shows
        // only the plan link, and an empty order number hides both.
        orderView.setVisibility(hasOrder && "bet".equals(record.getStatus()) ? View.VISIBLE : View.GONE);
        programmeView.setVisibility(hasOrder && "bonus".equals(record.getStatus()) ? View.VISIBLE : View.GONE);
        // Listeners are set on both views regardless, and a view set to GONE receives no clicks.
        orderView.setOnClickListener(new RecordDetailOrderClickListener(this));
        programmeView.setOnClickListener(new RecordDetailProgrammeClickListener(this));
    }
}
