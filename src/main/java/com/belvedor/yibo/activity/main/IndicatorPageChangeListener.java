/*
 * Keeps the dot indicator in step with the pager: on each selection every dot is reset to the
 * unselected shape, and the one at the new position is marked selected.
 */
package com.belvedor.yibo.activity.main;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** Indicator ViewPager page change listener */
class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
  final Main_Activity activity;
  final LinearLayout indicatorLayout;
  
  IndicatorPageChangeListener(Main_Activity activity, LinearLayout indicatorLayout) {
    this.activity = activity;
    this.indicatorLayout = indicatorLayout;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {
    NBSEventTraceEngine.onPageSelectedEnter(position, this);
    for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
      indicatorLayout.getChildAt(i).setBackgroundResource(
          R.drawable.shape_indicator_unselected_oval);
      if (i == position) {
        indicatorLayout.getChildAt(i).setBackgroundResource(
            R.drawable.shape_indicator_selected_oval);
        // The position is also stored as currentPageIndex, which DialogDismissStatListener uses to
        // pick the channel id; a position beyond the dot count changes no dot and leaves the index
        // as it was.
        activity.currentPageIndex = position;
      }
    }
    NBSEventTraceEngine.onPageSelectedExit();
  }

  @Override
  public void onPageScrollStateChanged(int state) {}
}
