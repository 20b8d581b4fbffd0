/*
 * Drives a two-step guide overlay with one button whose tag holds the step: the first tap scrolls
 * the guide to its bottom, and the second removes the overlay.
 */
package com.belvedor.yibo.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** Guide overlay button click listener */
class GuideButtonClickListener implements View.OnClickListener {
  final Main_Activity activity;
  final Button button;
  final ScrollView scrollView;
  final FrameLayout layout;
  final View guideView;
  
  GuideButtonClickListener(Main_Activity activity, Button button, ScrollView scrollView,
      FrameLayout layout, View guideView) {
    this.activity = activity;
    this.button = button;
    this.scrollView = scrollView;
    this.layout = layout;
    this.guideView = guideView;
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    // The tag must be set before the first click, because a null getTag() would throw here.
    String tag = button.getTag().toString();
    // For example, tag next means scroll down, retag as remove and swap to the OK image; any other
    // tag, including remove, takes the removal branch.
    if (tag.equals("next")) {
      scrollView.fullScroll(ScrollView.FOCUS_DOWN);
      button.setTag("remove");
      button.setBackgroundResource(R.drawable.guide_ok);
    } else {
      layout.removeView(guideView);
      Logger.log("##==>", "发送 Belvedor_Pop_Up");
    }
    NBSEventTraceEngine.onClickEventExit();
  }
}
