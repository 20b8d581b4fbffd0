/*
 * Fades the title bar background in as the scroll view moves down. It maps the scroll offset onto
 * an alpha from 0 to 255 and shows the title view only once the bar is fully opaque.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.View;

import com.belvedor.yibo.views.caiqr_view.ScrollViewX;

/**
 * 滚动时调整标题栏透明度
 */
class BasketballScrollListener implements ScrollViewX.OnScrollViewListener {

    final DataAnalyse_Detail_Basketball_Activity activity;

    BasketballScrollListener(DataAnalyse_Detail_Basketball_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(ScrollViewX scrollView, int x, int y, int oldX, int oldY) {
        activity.titleBarBackground.setAlpha(computeAlpha(scrollView.getScrollY()));
    }

    /**
     * The fade distance is the header height minus the title bar height. With 400 and 100 the
     * distance is 300, so scrollY 150 gives (255/300)*150 = 127, and scrollY 300 or more gives 255
     * with the title shown.
     */
    private int computeAlpha(int scrollY) {
        int alpha;
        int length = (activity.headerView.getHeight() - activity.titleBar.getHeight());
        if (scrollY >= length) {
            alpha = 255;
            activity.titleView.setVisibility(View.VISIBLE);
        } else if (scrollY <= 0) {
            alpha = 0;
            activity.titleView.setVisibility(View.GONE);
        } else {
            activity.titleView.setVisibility(View.GONE);
            // The ratio is computed in double because the integer 255/300 would truncate to 0.
            double p = (length * 1.0);
            alpha = (int) ((255 * 1.0 / p) * scrollY);
        }
        return alpha;
    }
}
