/*
 * Pull down sets loadMode 0, re-requests the team's data and marks the refresh as started. Pull up
 * sets loadMode 1 and requests data for the day before lastDate.
 */
package com.belvedor.yibo.activity.analyse;

import android.widget.ListView;

import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

/**
 * 球队下拉刷新
 */
class TeamMatchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final TeamMatch_Forecast_Activity activity;

    TeamMatchRefreshListener(TeamMatch_Forecast_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        //下拉刷新
        activity.loadMode = 0;
        activity.requestData(13, activity.teamId);
        activity.onRefreshStart();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        //上拉加载更多
        activity.loadMode = 1;
        // The page before the loaded data is asked for with previousDay(lastDate); onRefreshStart
        // is not called on this path.
        activity.requestData(14, activity.teamId, DateUtils.previousDay(activity.lastDate));
    }
}
