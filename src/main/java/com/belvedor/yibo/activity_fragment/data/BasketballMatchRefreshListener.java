/*
 * Pull-to-refresh listener for the basketball match calendar list: a pull-down reloads through the
 * fragment's date-change entry point, and a pull-up does nothing.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class BasketballMatchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Calender_Basketball_Match_Fragment fragment;

    BasketballMatchRefreshListener(Calender_Basketball_Match_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Refresh reuses the same call the fragment makes when the date changes, rather than a
        // separate reload routine.
        fragment.onDateChanged();
    }

    /**
     * Empty, so pulling up from the bottom loads nothing more.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
