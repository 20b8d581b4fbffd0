/*
 * Polls live data every 5000 ms by re-posting itself on the basketball activity's handler after
 * each refresh.
 */
package com.belvedor.yibo.activity.live;

/** Runnable for live ticker updates, re-posts itself every 5 seconds */
class LiveTickerTask implements Runnable {
  final Basketball_Live_Detail_Activity activity;
  
  LiveTickerTask(Basketball_Live_Detail_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // On the first run, any queued copies of this task are removed, so only one repeat chain
    // remains.
    if (activity.refreshCount == 0) {
      activity.handler.removeCallbacks(this);
    }
    activity.refreshLiveData();
    activity.refreshCount++;
    activity.handler.postDelayed(this, 5000L);
  }
}
