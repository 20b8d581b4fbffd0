/*
 * Reads the activity's isFollow flag at click time and hands startTask the chosen request code,
 * together with the activity's token and userId; the trace engine's enter and exit calls bracket
 * the handler.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 用户主页的关注按钮：已关注时取消关注（77），否则关注（82）。
 */
class FollowUserClickListener implements View.OnClickListener {

    final Social_User_TimeLine_Activity activity;

    FollowUserClickListener(Social_User_TimeLine_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.startTask(activity.isFollow ? 77 : 82, activity.token, activity.userId);
        NBSEventTraceEngine.onClickEventExit();
    }
}
