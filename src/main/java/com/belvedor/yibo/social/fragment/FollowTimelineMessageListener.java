/*
 * Opens the new-message list when the notice view is clicked, starting it from the fragment with a
 * slide-in transition.
 */
package com.belvedor.yibo.social.fragment;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.activity.New_Message_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 点击新消息提示，前往新消息列表
 */
class FollowTimelineMessageListener implements View.OnClickListener {
    final Socail_FollowTimeline_Fragment fragment;

    FollowTimelineMessageListener(Socail_FollowTimeline_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The banner is refreshed by the unread-count request on the next onResume.
        Intent intent = new Intent(fragment.activity, New_Message_Activity.class);
        fragment.startActivity(intent);
        // The transition is set right after startActivity so it applies to the screen just
        // started; it uses the fragment's activity field, which must be set by the time of the
        // click.
        fragment.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
