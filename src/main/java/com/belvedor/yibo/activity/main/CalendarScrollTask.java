/*
 * Scrolls the calendar activity's scroll view to the stored vertical position, then clears its
 * scrollPending flag.
 */
package com.belvedor.yibo.activity.main;

/** Runnable to scroll to selected date */
class CalendarScrollTask implements Runnable {
  final Calendar_Select_Activity activity;
  final int position;
  
  CalendarScrollTask(Calendar_Select_Activity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void run() {
    activity.scrollView.scrollTo(0, position);
    // The flag is cleared only after the scroll has been applied.
    activity.scrollPending = false;
  }
}
