/*
 * Pull-to-refresh listener for the hot-match list. A downward pull sends request 21 with no
 * arguments and shows loading, the same reload as the click handler. An upward pull does nothing.
 */
package com.belvedor.yibo.activity.analyse;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class HotMatchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final HotMatch_Activity activity;

    HotMatchRefreshListener(HotMatch_Activity hotMatch_Activity) {
        this.activity = hotMatch_Activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        this.activity.sendRequest(21, new String[0]);
        this.activity.showLoading();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
