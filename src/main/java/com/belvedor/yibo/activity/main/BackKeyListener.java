/*
 * Records a back-key press on the dialog as page code 3, which DialogDismissStatListener reports
 * as a back-key exit.
 */
package com.belvedor.yibo.activity.main;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.belvedor.yibo.app_base.AppApplication;

/** Dialog key listener (back button) */
class BackKeyListener implements DialogInterface.OnKeyListener {
  final Main_Activity activity;
  
  BackKeyListener(Main_Activity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      AppApplication.getInstance().setCurrentPage(3);
    }
    // Returning false leaves the key unconsumed, so the dialog still handles back as usual.
    return false;
  }
}
