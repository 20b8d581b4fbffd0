/*
 * Pull-to-refresh listener for the live match list. A downward pull sends request 22 with no
 * arguments and shows loading, and an upward pull is ignored.
 */
package com.belvedor.yibo.activity.analyse;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class LiveMatchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final LiveMatch_Activity activity;

    LiveMatchRefreshListener(LiveMatch_Activity liveMatch_Activity) {
        this.activity = liveMatch_Activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        this.activity.sendRequest(22, new String[0]);
        this.activity.showLoading();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
