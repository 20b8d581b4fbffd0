/*
 * Dismisses the update dialog from its close button, which AppUpdateResponseListener shows and
 * wires only for optional updates.
 */
package com.belvedor.yibo.activity.main;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** Close button in update dialog */
class UpdateDialogDismissListener implements View.OnClickListener {
  final AppUpdateResponseListener updateListener;
  final AlertDialog dialog;
  
  UpdateDialogDismissListener(AppUpdateResponseListener updateListener, AlertDialog dialog) {
    this.updateListener = updateListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    // A forced dialog never gets this listener, since its close button is hidden.
    dialog.dismiss();
    NBSEventTraceEngine.onClickEventExit();
  }
}
