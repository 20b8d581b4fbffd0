/*
 * Pull-to-refresh listener for the JC match calendar: a pull-down reloads matches for the
 * fragment's current date, and a pull-up does nothing.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class JcMatchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Calender_JC_Match_Fragment fragment;

    JcMatchRefreshListener(Calender_JC_Match_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Reloads whatever date the fragment currently holds, which JcMatchHandler sets when the
        // date changes.
        fragment.reloadByDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
