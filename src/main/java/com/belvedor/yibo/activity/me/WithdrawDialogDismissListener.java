/*
 * Click handler for the withdrawal screen that dismisses the dialog it received at construction.
 * The click is wrapped in the shared trace enter and exit calls.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class WithdrawDialogDismissListener implements View.OnClickListener {

    private final User_Withdraw_Activity activity;
    private final AlertDialog dialog;

    WithdrawDialogDismissListener(User_Withdraw_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
