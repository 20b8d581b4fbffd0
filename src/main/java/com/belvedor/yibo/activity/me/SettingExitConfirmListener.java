/*
 * Confirms logout from the settings screen: it dismisses the dialog, calls the activity's logout,
 * finishes the activity and sets a slide-back transition.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SettingExitConfirmListener implements View.OnClickListener {
    final SettingActivity activity;
    final AlertDialog dialog;

    SettingExitConfirmListener(SettingActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The dialog is dismissed before finish so it is not left showing over an activity that is
        // closing.
        this.dialog.dismiss();
        this.activity.logout();
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        NBSEventTraceEngine.onClickEventExit();
    }
}
