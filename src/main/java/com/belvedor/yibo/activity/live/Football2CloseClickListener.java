/*
 * Closes the popup window passed in at construction whenever the attached view on the second
 * football detail screen is clicked.
 */
package com.belvedor.yibo.activity.live;

import android.view.View;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** Dismisses popup */
class Football2CloseClickListener implements View.OnClickListener {
  final Football_Live_Detail_Activity2 activity;
  final PopupWindow popup;
  
  Football2CloseClickListener(Football_Live_Detail_Activity2 activity, PopupWindow popup) {
    this.activity = activity;
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    // Enter and exit calls to the tracing engine bracket the dismiss, so the click is recorded as
    // one event.
    NBSEventTraceEngine.onClickEventEnter(v, this);
    popup.dismiss();
    NBSEventTraceEngine.onClickEventExit();
  }
}
