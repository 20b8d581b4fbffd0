/*
 * Pull-to-refresh listener for the basketball over-match calendar: a pull-down reloads for the
 * current date, and a pull-up is ignored.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class OverBasketballRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Calender_Over_Match_Basketball_Fragment fragment;

    OverBasketballRefreshListener(Calender_Over_Match_Basketball_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Uses the date most recently stored by OverBasketballHandler.
        fragment.reloadByDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
