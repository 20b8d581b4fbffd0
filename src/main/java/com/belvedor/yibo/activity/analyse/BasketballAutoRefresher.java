/*
 * Re-requests the basketball detail data for the activity's current match id and flags it as an
 * automatic refresh. It then reschedules itself on the activity's handler.
 */
package com.belvedor.yibo.activity.analyse;

/**
 * 定时取刷新数据
 */
class BasketballAutoRefresher implements Runnable {

    final DataAnalyse_Detail_Basketball_Activity activity;

    BasketballAutoRefresher(DataAnalyse_Detail_Basketball_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isAutoRefresh = true;
        activity.requestData(43, activity.matchId);
        // postDelayed takes milliseconds, so the run repeats once a minute until the handler's
        // callbacks are removed.
        activity.refreshHandler.postDelayed(this, 60000);
    }
}
