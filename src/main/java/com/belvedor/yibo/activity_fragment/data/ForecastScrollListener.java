/*
 * Scroll listener for the forecast list. It lazily measures two heights on the fragment, fades the
 * title background while the top item is visible, and shows a back-to-top button once the list is
 * scrolled past its first three rows.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;
import android.widget.AbsListView;

class ForecastScrollListener implements AbsListView.OnScrollListener {

    final Match_Forecast_Fragment fragment;

    ForecastScrollListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Heights are measured only while item 0 is on screen, because only then is child 0 the
        // first list row. A value of zero means not yet measured, so each height is taken once.
        if (firstVisibleItem == 0) {
            // Child 0 can be null before the list has laid out its rows; in that case the
            // measurement is retried on a later scroll callback.
            if (fragment.maxScrollHeight == 0 && fragment.listView.getChildAt(0) != null) {
                fragment.maxScrollHeight = fragment.listView.getChildAt(0).getBottom();
            }
            if (fragment.minScrollHeight == 0) {
                fragment.minScrollHeight = fragment.titleLayout.getHeight();
            }
        }
        // fade the title background while the first item is scrolled away
        if (firstVisibleItem == 0) {
            int y = fragment.calcScrollY(firstVisibleItem);
            fragment.titleBackground.setAlpha(fragment.calcAlpha(y));
        }
        // An index of 3 or more shows the button: firstVisibleItem 3 gives VISIBLE, and 2 gives
        // GONE.
        if (firstVisibleItem > 2) {
            fragment.backToTopButton.setVisibility(View.VISIBLE);
        } else {
            fragment.backToTopButton.setVisibility(View.GONE);
        }
    }
}
