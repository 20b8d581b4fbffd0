/*
 * Dismisses the AlertDialog given at construction when its view is clicked, with the dismiss
 * placed between NBSEventTraceEngine enter and exit calls.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DismissDialogClickListener implements View.OnClickListener {

    final Recharge_Activity activity;
    final AlertDialog dialog;

    DismissDialogClickListener(Recharge_Activity activity, AlertDialog dialog) {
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
