/*
 * Receives the calendar view's selected date and hands any non-empty one to a CalendarFinishTask
 * on a new thread.
 */
package com.belvedor.yibo.activity.main;

import android.text.TextUtils;

import com.belvedor.yibo.views.caiqr_view.CalendarMyView;

/** Callback when calendar date is selected */
class CalendarDateCallback implements CalendarMyView.CallBackDate {
  final Calendar_Select_Activity activity;
  
  CalendarDateCallback(Calendar_Select_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void getSelectDate(String date) {
    // Null or empty dates are ignored, and the activity stays open.
    if (!TextUtils.isEmpty(date)) {
      new Thread(new CalendarFinishTask(this, date)).start();
    }
  }
}
