/*
 * Click handler that closes the dialog passed to its constructor, so a tap on the bound view
 * closes that dialog. The click is wrapped in trace enter and exit calls.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AddBankCardDialogDismissListener implements View.OnClickListener {

    private final Add_Bank_Card_Activity2 activity;
    private final AlertDialog dialog;

    AddBankCardDialogDismissListener(Add_Bank_Card_Activity2 activity, AlertDialog dialog) {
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
