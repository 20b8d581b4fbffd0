/*
 * Pull-to-refresh listener for the football over-match calendar: a pull-down calls loadDate for
 * the current date, and a pull-up does nothing.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class OverFootballRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Calender_Over_Match_Football_Fragment fragment;

    OverFootballRefreshListener(Calender_Over_Match_Football_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // This is the same reload that OverFootballHandler runs after it stores a new date.
        fragment.loadDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
