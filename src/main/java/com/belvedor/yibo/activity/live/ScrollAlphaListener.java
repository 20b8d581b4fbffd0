/*
 * Fades the basketball title background in with scrolling, and shows the collapsed title once the
 * header has scrolled past the title bar.
 */
package com.belvedor.yibo.activity.live;

import android.view.View;

import com.belvedor.yibo.views.caiqr_view.ScrollViewX;

/** Listens to scroll in basketball to update title alpha */
class ScrollAlphaListener implements ScrollViewX.OnScrollViewListener {
  final Basketball_Live_Detail_Activity activity;
  
  ScrollAlphaListener(Basketball_Live_Detail_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollChanged(ScrollViewX scrollView, int l, int t, int oldl, int oldt) {
    activity.titleBackground.setAlpha(computeTitleAlpha(scrollView.getScrollY()));
  }

  private int computeTitleAlpha(int scrollY) {
    int alpha = 0;
    // The range is header height minus title bar height; for example, 600 and 100 give 500, so
    // scrollY 250 yields 255.0/500*250 = 127.
    int range = activity.headerView.getHeight() - activity.titleBar.getHeight();
    // This is checked first, so when the range is 0 or less, any scrollY at or above it gets 255
    // without reaching the division.
    if (scrollY >= range) {
      activity.collapsedTitleView.setVisibility(View.VISIBLE);
      alpha = 255;
    } else if (scrollY <= 0) {
      activity.collapsedTitleView.setVisibility(View.GONE);
    } else {
      activity.collapsedTitleView.setVisibility(View.GONE);
      alpha = (int) (255.0 / range * scrollY);
    }
    return alpha;
  }
}
