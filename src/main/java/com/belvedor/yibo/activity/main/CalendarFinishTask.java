/*
 * Delivers the chosen date to the calendar activity's static date handler, waits 250 ms, then
 * finishes the activity with a slide transition.
 */
package com.belvedor.yibo.activity.main;

import android.os.Message;

import com.belvedor.yibo.R;

/** Runnable to finish activity after date selection */
class CalendarFinishTask implements Runnable {
  final CalendarDateCallback callback;
  final String date;
  
  CalendarFinishTask(CalendarDateCallback callback, String date) {
    this.callback = callback;
    this.date = date;
  }

  @Override
  public void run() {
    Message message = new Message();
    message.obj = date;
    Calendar_Select_Activity.dateHandler.sendMessage(message);
    // The pause runs on this background thread; an interrupt is only logged, and the activity
    // still finishes.
    try {
      Thread.sleep(250);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    callback.activity.finish();
    callback.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }
}
