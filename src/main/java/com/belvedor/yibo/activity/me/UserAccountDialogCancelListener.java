/*
 * Dismisses the user account screen's alert dialog when its view is clicked, between the tracing
 * engine's click-enter and click-exit calls, leaving the activity unchanged.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UserAccountDialogCancelListener implements View.OnClickListener {
    final User_Account_Activity activity;
    final AlertDialog dialog;

    UserAccountDialogCancelListener(User_Account_Activity activity, AlertDialog alertDialog) {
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
