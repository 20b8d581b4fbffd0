/*
 * Pull down sets refreshFromTop, issues request 3 and calls onRefreshStart. Pull up clears
 * refreshFromTop and issues request 4 for the day before lastDate.
 */
package com.belvedor.yibo.activity.analyse;

import android.widget.ListView;

import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

/**
 * listView下拉刷新
 */
class SelectionMatchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final SelectionMatch_Activity activity;

    SelectionMatchRefreshListener(SelectionMatch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Each handler sets refreshFromTop before requesting, so the flag reflects the most recent
        // pull direction.
        activity.refreshFromTop = true;
        activity.requestData(3);
        activity.onRefreshStart();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.refreshFromTop = false;
        activity.requestData(4, DateUtils.previousDay(activity.lastDate));
    }
}
