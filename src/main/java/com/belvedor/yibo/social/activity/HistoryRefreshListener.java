/*
 * Pull-to-refresh handler for the history list. Pulling down empties the list and loads from 0,
 * and pulling up loads from one past the current size.
 */
package com.belvedor.yibo.social.activity;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class HistoryRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Social_History_Activity activity;

    HistoryRefreshListener(Social_History_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.historyList.clear();
        activity.loadHistory(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, with 20 rows loaded this calls loadHistory(21).
        activity.loadHistory(activity.historyList.size() + 1);
    }
}
