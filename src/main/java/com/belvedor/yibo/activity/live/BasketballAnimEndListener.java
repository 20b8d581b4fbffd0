/*
 * When the watched animation ends, asks the basketball detail activity to refresh its live data,
 * but only while its keepRefreshing flag is set.
 */
package com.belvedor.yibo.activity.live;

import android.view.animation.Animation;

/** Basketball anim end, refreshes live data if enabled */
class BasketballAnimEndListener implements Animation.AnimationListener {
  final Basketball_Live_Detail_Activity activity;
  
  BasketballAnimEndListener(Basketball_Live_Detail_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {}

  @Override
  public void onAnimationEnd(Animation animation) {
    // The flag is read at each animation end, so clearing it stops any further refreshes.
    if (activity.keepRefreshing) {
      activity.refreshLiveData();
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}
}
