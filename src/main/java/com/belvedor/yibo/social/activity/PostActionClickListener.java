/*
 * Click handler on the post screen that passes the click to the activity's handleBack, the same
 * routine the back and retry handlers call.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PostActionClickListener implements View.OnClickListener {

    final Social_Post_Activity activity;

    PostActionClickListener(Social_Post_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.handleBack();
        NBSEventTraceEngine.onClickEventExit();
    }
}
