/*
 * Click handler for the bank card list screen that dismisses the dialog it was constructed with
 * and does nothing else. It is wrapped in the same trace enter and exit calls as the other
 * listeners.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BankCardListDialogDismissListener implements View.OnClickListener {

    private final Bank_Card_List_Activity activity;
    private final AlertDialog dialog;

    BankCardListDialogDismissListener(Bank_Card_List_Activity activity, AlertDialog dialog) {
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
