/*
 * Confirm handler for a dialog on the pay password check screen. It closes the dialog, then ends
 * the screen with result code -888 and an empty intent, so a caller that started it for a result
 * receives that code.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PayPasswordDialogConfirmListener implements View.OnClickListener {

    private final Check_Pay_Password_Activity activity;
    private final AlertDialog dialog;

    PayPasswordDialogConfirmListener(Check_Pay_Password_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        dialog.dismiss();
        Intent intent = new Intent();
        // The result must be set before finish() for the caller to receive it.
        activity.setResult(-888, intent);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
