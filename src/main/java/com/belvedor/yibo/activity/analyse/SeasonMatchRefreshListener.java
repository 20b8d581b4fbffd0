/*
 * Pull down sets loadMode 0, reloads the current season and marks the refresh as started. Pull up
 * sets loadMode 1 and requests the day before lastDate.
 */
package com.belvedor.yibo.activity.analyse;

import android.widget.ListView;

import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

/**
 * 赛季下拉刷新
 */
class SeasonMatchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final SeasonMatch_Forecast_Activity activity;

    SeasonMatchRefreshListener(SeasonMatch_Forecast_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        //下拉刷新
        activity.loadMode = 0;
        activity.requestData(9, activity.seasonId);
        activity.onRefreshStart();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        //上拉加载更多
        activity.loadMode = 1;
        // Paging asks for previousDay(lastDate); unlike pull down, this path does not call
        // onRefreshStart.
        activity.requestData(10, activity.seasonId, DateUtils.previousDay(activity.lastDate));
    }
}
