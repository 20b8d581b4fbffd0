/*
 * Both pull-to-refresh callbacks are empty, so pulling the red package list in either direction
 * sends no request and leaves the rows as they are.
 */
package com.belvedor.yibo.activity.me;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class RedPackageRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final Red_Package_Activity activity;

    RedPackageRefreshListener(Red_Package_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
