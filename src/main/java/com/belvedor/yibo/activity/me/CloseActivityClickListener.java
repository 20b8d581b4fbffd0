/*
 * Closes the real-information activity on click with a slide-in-from-left, slide-out-to-right
 * transition, inside NBSEventTraceEngine enter and exit calls.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CloseActivityClickListener implements View.OnClickListener {

    final Real_Information_Activity activity;

    CloseActivityClickListener(Real_Information_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        // The transition is requested right after finish so that it applies to this activity's
        // exit.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        NBSEventTraceEngine.onClickEventExit();
    }
}
