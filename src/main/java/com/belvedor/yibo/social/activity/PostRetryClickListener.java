/*
 * Click handler on the post screen that calls handleBack, the routine shared with the back and
 * action handlers, and sends nothing itself.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PostRetryClickListener implements View.OnClickListener {

    final Social_Post_Activity activity;

    PostRetryClickListener(Social_Post_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.handleBack();
        NBSEventTraceEngine.onClickEventExit();
    }
}
