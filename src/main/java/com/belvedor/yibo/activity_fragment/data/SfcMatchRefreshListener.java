/*
 * Pull-to-refresh listener for the SFC match calendar: a pull-down reloads the current issue, and
 * a pull-up is ignored.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class SfcMatchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Calender_SFC_Match_Fragment fragment;

    SfcMatchRefreshListener(Calender_SFC_Match_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Reloads the issue last stored by SfcMatchHandler.
        fragment.loadIssue();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
