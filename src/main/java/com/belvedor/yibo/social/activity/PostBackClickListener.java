/*
 * Back button handler for the post screen. It only calls handleBack, so all back-navigation
 * behavior lives in the activity.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PostBackClickListener implements View.OnClickListener {

    final Social_Post_Activity activity;

    PostBackClickListener(Social_Post_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.handleBack();
        NBSEventTraceEngine.onClickEventExit();
    }
}
