/*
 * Opens the URI held in a text triple's value with an ACTION_VIEW intent from the football detail
 * activity, then closes the popup.
 */
package com.belvedor.yibo.activity.live;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.belvedor.yibo.beans.TextTriple;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** Opens external link from popup */
class OpenLinkClickListener implements View.OnClickListener {
  final Football_Live_Detail_Activity activity;
  final TextTriple link;
  final PopupWindow popup;
  
  OpenLinkClickListener(Football_Live_Detail_Activity activity, TextTriple link, PopupWindow popup) {
    this.activity = activity;
    this.link = link;
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    // The value is parsed as it stands, and no exception is caught around the launch, so the popup
    // is dismissed only after startActivity returns normally.
    intent.setData(Uri.parse(link.getValue()));
    activity.startActivity(intent);
    popup.dismiss();
    NBSEventTraceEngine.onClickEventExit();
  }
}
