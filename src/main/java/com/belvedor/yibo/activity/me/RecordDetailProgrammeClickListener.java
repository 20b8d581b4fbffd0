/*
 * Opens the same order detail screen as the order click handler, but passes the record's order
 * number under the extra key "programme_id" instead of "orderId", so the target screen receives
 * the same value under a different key; the transition is the same slide-in-from-right pair.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Order_Detail_Real_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RecordDetailProgrammeClickListener implements View.OnClickListener {
    final User_RecordDetail_Activity activity;

    RecordDetailProgrammeClickListener(User_RecordDetail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(this.activity, Order_Detail_Real_Activity.class);
        intent.putExtra("programme_id", this.activity.record.getOrderNo());
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
