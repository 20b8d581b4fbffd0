/*
 * Closes the dialog on click without touching the cache or the program list.
 * ProgramCollectClearListener takes the same activity and dialog pair, but it also wipes the
 * collection.
 */
package com.belvedor.yibo.activity.program;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProgramCollectDismissListener implements View.OnClickListener {

    final Football_ProgramCollect_Activity activity;
    final AlertDialog dialog;

    ProgramCollectDismissListener(Football_ProgramCollect_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
