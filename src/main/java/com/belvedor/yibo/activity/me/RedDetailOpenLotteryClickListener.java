/*
 * Opens the lottery match selection screen on click, sliding the new screen in from the right
 * while the detail screen slides out to the left. The detail screen stays open underneath.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Lottery_Match_Select_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedDetailOpenLotteryClickListener implements View.OnClickListener {

    final Red_Detail_Activity activity;

    RedDetailOpenLotteryClickListener(Red_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(activity, Lottery_Match_Select_Activity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
