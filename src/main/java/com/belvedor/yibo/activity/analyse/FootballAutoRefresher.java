/*
 * Every 60 seconds, re-requests football detail data for the current match id and data type,
 * together with the device id. It marks the request as an automatic refresh before rescheduling
 * itself on the activity's handler.
 */
package com.belvedor.yibo.activity.analyse;

import com.belvedor.yibo.tools.util.NetworkUtil;

/**
 * 定时取刷新数据
 */
class FootballAutoRefresher implements Runnable {
    final DataAnalyse_Detail_Football_Activity activity;

    FootballAutoRefresher(DataAnalyse_Detail_Football_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isAutoRefresh = true;
        activity.requestData(30, activity.matchId, activity.dataType, NetworkUtil.getDeviceId());
        activity.refreshHandler.postDelayed(this, 60000);
    }
}
