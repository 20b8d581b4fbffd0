/*
 * When the watched animation ends, asks the football detail activity to refresh its live data, but
 * only while its keepRefreshing flag is set.
 */
package com.belvedor.yibo.activity.live;

import android.view.animation.Animation;

/** Football anim end, refreshes live data if enabled */
class FootballAnimEndListener implements Animation.AnimationListener {
  final Football_Live_Detail_Activity activity;
  
  FootballAnimEndListener(Football_Live_Detail_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {}

  @Override
  public void onAnimationEnd(Animation animation) {
    // The flag is read at each animation end, so clearing it stops further refreshes.
    if (activity.keepRefreshing) {
      activity.refreshLiveData();
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}
}
