/*
 * Click handler that closes the alert dialog it was given at construction and touches nothing else
 * on the order detail screen.
 */
package com.belvedor.yibo.activity.betting;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DialogDismissListener implements View.OnClickListener {
    final Order_Detail_Real_Activity activity;
    final AlertDialog dialog;

    DialogDismissListener(Order_Detail_Real_Activity order_Detail_Real_Activity, AlertDialog alertDialog) {
        this.activity = order_Detail_Real_Activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // dismiss() both hides the dialog and removes its window, so showing it again needs a
        // fresh show() call.
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
