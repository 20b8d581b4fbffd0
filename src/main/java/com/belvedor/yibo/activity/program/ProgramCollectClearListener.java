/*
 * On click, dismisses the dialog and clears the collected entries in the application-wide data
 * cache. It then empties the activity's programs list and calls refreshList, so the stored
 * collection and the shown list are emptied together.
 */
package com.belvedor.yibo.activity.program;

import android.app.AlertDialog;
import android.view.View;

import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProgramCollectClearListener implements View.OnClickListener {

    final Football_ProgramCollect_Activity activity;
    final AlertDialog dialog;

    ProgramCollectClearListener(Football_ProgramCollect_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.dismiss();
        AppApplication.getInstance().getDataCache().clearCollect();
        activity.programs.clear();
        activity.refreshList();
        NBSEventTraceEngine.onClickEventExit();
    }
}
