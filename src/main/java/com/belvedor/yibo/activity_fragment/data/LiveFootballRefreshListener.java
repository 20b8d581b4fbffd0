/*
 * Pull listener for the live football forecast list. A pull-down sends request 22 with no
 * arguments and updates the last-refreshed label; a pull-up does nothing.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class LiveFootballRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Live_Football_Forecast_Fragment fragment;

    LiveFootballRefreshListener(Live_Football_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.sendRequest(22, new String[0]);
        fragment.updateRefreshTime();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
