/*
 * Dismisses the settings screen's alert dialog when its view is clicked, with the dismiss placed
 * between the tracing engine's click-enter and click-exit calls and no other change to the
 * activity.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SettingDialogDismissListener implements View.OnClickListener {
    final SettingActivity activity;
    final AlertDialog dialog;

    SettingDialogDismissListener(SettingActivity activity, AlertDialog alertDialog) {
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
