/*
 * Dismisses the alert dialog it holds when its view is clicked, wrapped by the tracing engine's
 * click-enter and click-exit calls; the activity's own state is left as it was.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PayDialogDismissListener implements View.OnClickListener {
    final Setting_Pay_Activity activity;
    final AlertDialog dialog;

    PayDialogDismissListener(Setting_Pay_Activity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
