/*
 * Opens the consume detail screen for a red package with a slide-in-from-right transition, passing
 * params[1] as the "user_fid" extra.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedDetailConsumeClickListener implements View.OnClickListener {

    final Red_Detail_Activity activity;
    /**
     * Only index 1 is read, and only at click time, so the array needs at least two entries and
     * later changes to it show up in the extra.
     */
    final String[] params;

    RedDetailConsumeClickListener(Red_Detail_Activity activity, String[] params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent_consume = new Intent(activity, Red_Consume_Detail_Activity.class);
        intent_consume.putExtra("user_fid", params[1]);
        activity.startActivity(intent_consume);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
