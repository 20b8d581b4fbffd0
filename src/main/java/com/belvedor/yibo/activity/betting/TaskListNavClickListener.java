/*
 * Click handler on the pay order screen that opens the task list with a plain intent and the
 * forward slide. The pay order screen is not finished, so it stays underneath.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TaskListNavClickListener implements View.OnClickListener {
    final Pay_Order_Activity activity;

    TaskListNavClickListener(Pay_Order_Activity pay_Order_Activity) {
        this.activity = pay_Order_Activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(this.activity, Task_List_Activity.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
