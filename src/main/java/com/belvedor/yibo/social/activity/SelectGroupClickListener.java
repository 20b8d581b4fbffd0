/*
 * Opens the group picker for a result under request code 5, the value the post screen must match
 * when the picker's answer comes back; the slide transition is set right after the start call.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 发帖页面的圈子一栏：打开圈子选择，结果码 5 带回圈子名。
 */
class SelectGroupClickListener implements View.OnClickListener {

    final Social_Post_Activity activity;

    SelectGroupClickListener(Social_Post_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.startActivityForResult(new Intent(activity, Select_Group_Activity.class), 5);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
