/*
 * Reloads the Euro Cup page for any message, whatever its what value, using the activity's current
 * match type, sport type, game id and odds type.
 */
package com.belvedor.yibo.activity.euro;

import android.os.Handler;
import android.os.Message;

/**
 * 欧洲杯页面刷新处理器。<br>
 * 收到消息后重新加载页面。
 */
class EuroRefreshHandler extends Handler {

    final Euro_Cup_Activity activity;

    EuroRefreshHandler(Euro_Cup_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.reloadPage(activity, activity.matchType, activity.sportType, activity.gameId, activity.oddsType, null);
    }
}
