/*
 * Handles a tap on one issue-time button: all buttons are reset, this one gets the blue outline
 * and rank colour, and IssueSelectFinishTask runs on a new thread to report the choice and close.
 */
package com.belvedor.yibo.activity.main;

import android.view.View;
import android.widget.Button;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** Issue time option click listener */
class IssueSelectClickListener implements View.OnClickListener {
  final Issue_Select_Activity activity;
  final Button button;
  final int position;
  
  IssueSelectClickListener(Issue_Select_Activity activity, Button button, int position) {
    this.activity = activity;
    this.button = button;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    // The reset comes first, so only the tapped button stays highlighted.
    activity.resetButtonStyles();
    button.setBackgroundResource(R.drawable.yuanjiao_blue_btn_kuang);
    button.setTextColor(AppApplication.appContext.getResources().getColor(R.color.rank_color));
    new Thread(new IssueSelectFinishTask(this)).start();
    NBSEventTraceEngine.onClickEventExit();
  }
}
