/*
 * Scroll listener that sets the alpha of the match live fragment's title bar background from the
 * list's scroll position. While the first item is visible, it sets the alpha from the fragment's
 * computed scroll offset.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.widget.AbsListView;

/**
 * 处理滚动事件
 */
class MatchLiveScrollListener implements AbsListView.OnScrollListener {

    private final Match_Live_Fragment fragment;

    MatchLiveScrollListener(Match_Live_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem == 0) {//滚动到首条item
            // Zero means not yet measured, so header and title bar heights are read once and later
            // layout changes are not picked up.
            if (fragment.headerHeight == 0) {
                fragment.headerHeight = fragment.listView.getChildAt(0).getBottom();
            }
            if (fragment.titleBarHeight == 0) {
                fragment.titleBarHeight = fragment.titleLayout.getHeight();
            }
        }
        //根据当前的滚动位置更新标题栏
        if (firstVisibleItem == 0) {
            // The alpha changes only while item 0 is visible; after it scrolls away the last value
            // stays.
            fragment.titleBackground.setAlpha(fragment.computeTitleAlpha(fragment.computeScrollOffset(firstVisibleItem)));
        }
    }
}
