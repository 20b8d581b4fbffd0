/*
 * On click, asks the collection activity to redraw its list through refreshList, inside the
 * NBSEventTraceEngine click enter and exit calls; nothing else is changed here.
 */
package com.belvedor.yibo.activity.program;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProgramCollectClickListener implements View.OnClickListener {

    final Football_ProgramCollect_Activity activity;

    ProgramCollectClickListener(Football_ProgramCollect_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.refreshList();
        NBSEventTraceEngine.onClickEventExit();
    }
}
