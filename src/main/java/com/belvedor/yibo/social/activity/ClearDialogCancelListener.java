/*
 * Cancel button handler for the clear-history confirmation dialog. It dismisses the dialog and
 * changes nothing else, so the cached history and the history on screen stay as they were.
 */
package com.belvedor.yibo.social.activity;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClearDialogCancelListener implements View.OnClickListener {

    /**
     * The owner is the ClearHistoryClickListener that built the dialog, and it passes itself in
     * with the dialog.
     */
    final ClearHistoryClickListener owner;
    final AlertDialog dialog;

    ClearDialogCancelListener(ClearHistoryClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
