/*
 * Click listener for the points-detail entry on a betting record screen: it opens
 * Flows_Record_Activity from the given activity with a slide transition, inside the click trace
 * calls.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 虚拟投注记录的“积分明细”：打开积分流水
 */
class OpenFlowsRecordListener implements View.OnClickListener {
    final Betting_Record_Activity activity;

    OpenFlowsRecordListener(Betting_Record_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.startActivity(new Intent(activity, Flows_Record_Activity.class));
        // This must come right after startActivity to apply to that transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
