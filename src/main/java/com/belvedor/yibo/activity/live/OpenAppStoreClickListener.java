/*
 * Tries to open a custom-scheme live URI in whatever installed app handles it, then closes the
 * popup whether or not that worked.
 */
package com.belvedor.yibo.activity.live;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** Opens the CCTV5 live stream in an external app, dismisses popup */
class OpenAppStoreClickListener implements View.OnClickListener {
  final Football_Live_Detail_Activity2 activity;
  final PopupWindow popup;
  
  OpenAppStoreClickListener(Football_Live_Detail_Activity2 activity, PopupWindow popup) {
    this.activity = activity;
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    Uri launchUri = Uri.parse("cntvcbox://xiexie?id=cctv5&type=live");
    Intent launchIntent = new Intent(Intent.ACTION_VIEW, launchUri);
    // NEW_TASK lets the target app start in its own task.
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // If no app handles the URI, startActivity throws; the error is logged and a toast is shown
    // instead of the click failing.
    try {
      activity.startActivity(launchIntent);
    } catch (Exception e) {
      e.printStackTrace();
      AppUtils.showToast("您没有安装应用市场");
    }
    popup.dismiss();
    NBSEventTraceEngine.onClickEventExit();
  }
}
