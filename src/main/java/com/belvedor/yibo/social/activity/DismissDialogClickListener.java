/*
 * Click handler for a dialog on the post screen that only dismisses the dialog it was built with,
 * between the tracing enter and exit calls. It leaves the post screen's state unchanged.
 */
package com.belvedor.yibo.social.activity;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DismissDialogClickListener implements View.OnClickListener {

    final Social_Post_Activity activity;
    final AlertDialog dialog;

    DismissDialogClickListener(Social_Post_Activity activity, AlertDialog dialog) {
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
