/*
 * Handles the update dialog's OK button: the File returned for this activity and response decides
 * which of two further calls runs.
 */
package com.belvedor.yibo.activity.main;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.update.UpdateResponse;
import com.umeng.update.c;

import java.io.File;

/** OK button in update dialog: installs a downloaded file or starts the download */
class UpdateConfirmClickListener implements View.OnClickListener {
  final AppUpdateResponseListener updateListener;
  final UpdateResponse response;
  
  UpdateConfirmClickListener(AppUpdateResponseListener updateListener, UpdateResponse response) {
    this.updateListener = updateListener;
    this.response = response;
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    c.a(1);
    File downloadedFile = c.c(updateListener.activity, response);
    // A null File passes the activity and response on; a non-null one is passed along with the
    // activity instead.
    if (downloadedFile == null) {
      c.f(updateListener.activity, response);
    } else {
      c.a(updateListener.activity, downloadedFile);
    }
    NBSEventTraceEngine.onClickEventExit();
  }
}
