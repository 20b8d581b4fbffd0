/*
 * Closes the alert dialog it was built with when the bound view is clicked; the dismiss call sits
 * between the tracing engine's click-enter and click-exit calls, and nothing else on the activity
 * changes.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LoginPasswordDialogCancelListener implements View.OnClickListener {
    final Setting_Login_Password_Activity activity;
    final AlertDialog dialog;

    LoginPasswordDialogCancelListener(Setting_Login_Password_Activity activity, AlertDialog alertDialog) {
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
