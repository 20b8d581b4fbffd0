/*
 * Click handler for the "加奖记录" title button on Upload_Picture_Activity. It opens
 * Football_AddBonus_Record_Activity with a right-to-left slide.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Football_AddBonus_Record_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 标题栏的“加奖记录”：打开参与加奖活动的订单
 */
class OpenAddBonusRecordListener implements View.OnClickListener {
    final Upload_Picture_Activity activity;

    OpenAddBonusRecordListener(Upload_Picture_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the handler for click tracing and must stay paired.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.startActivity(new Intent(activity, Football_AddBonus_Record_Activity.class));
        // Must run right after startActivity so the slide applies to this transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
