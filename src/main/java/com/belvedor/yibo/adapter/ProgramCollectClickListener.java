/*
 * Opens the program detail screen for a tapped row of ProgramCollectAdapter. The row's JSON goes
 * through AppApplication's static field, and the row position and the adapter's Handler go to
 * Program_Detail_Activity.start.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.activity.program.Program_Detail_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.UserInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProgramCollectClickListener implements View.OnClickListener{
    final ProgramCollectAdapter adapter;
    final UserInfoBean b;
    final int position;

    ProgramCollectClickListener(ProgramCollectAdapter adapter, UserInfoBean b, int position) {
        super();
        this.adapter = adapter;
        this.b = b;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Set before start so the detail screen reads the tapped bean's data. The field is
        // overwritten by each tap.
        AppApplication.extraJsonObject = b.getJsonObject();
        Program_Detail_Activity.start(adapter.context, position, adapter.handler);
        NBSEventTraceEngine.onClickEventExit();
    }
}
