/*
 * Closes the dialog from its close button after setting the app's current page code to 0.
 */
package com.belvedor.yibo.activity.main;

import android.app.Dialog;
import android.view.View;

import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** Dialog cancel button click listener */
class DialogCloseClickListener implements View.OnClickListener {
  final Main_Activity activity;
  final Dialog dialog;
  
  DialogCloseClickListener(Main_Activity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    // This is set before dismiss so that DialogDismissStatListener, run on dismissal, reports the
    // close as an X-button exit.
    AppApplication.getInstance().setCurrentPage(0);
    dialog.dismiss();
    NBSEventTraceEngine.onClickEventExit();
  }
}
