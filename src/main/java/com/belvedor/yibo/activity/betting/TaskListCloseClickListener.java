/*
 * Click handler that sets the task list's tip view to GONE, so it stops taking layout space.
 * Nothing in this handler shows it again.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TaskListCloseClickListener implements View.OnClickListener {
    final Task_List_Activity activity;

    TaskListCloseClickListener(Task_List_Activity task_List_Activity) {
        this.activity = task_List_Activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.tipView.setVisibility(View.GONE);
        NBSEventTraceEngine.onClickEventExit();
    }
}
