/*
 * Pull-to-refresh listener for the collected football list: a pull-down repeats the click
 * handler's steps, refreshData then updateRefreshTime, and a pull-up is ignored.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class CollectFootballRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Collect_Football_Fragment fragment;

    CollectFootballRefreshListener(Collect_Football_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refreshData();
        fragment.updateRefreshTime();
    }

    /**
     * Left empty, so pulling up from the bottom of the list has no effect.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
