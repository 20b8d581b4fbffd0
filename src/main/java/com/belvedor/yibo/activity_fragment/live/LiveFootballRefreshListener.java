/*
 * Pull-to-refresh callback for a ListView that passes pull-down to the football fragment, which
 * reloads its data and then refreshes its last-updated label; pull-up does nothing.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

/**
 * 下拉刷新时触发事件
 */

class LiveFootballRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final Live_Football_Fragment fragment;

    LiveFootballRefreshListener(Live_Football_Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-down reloads the data first, then updates the last-updated label.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadDate();
        fragment.updateLastUpdated();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
