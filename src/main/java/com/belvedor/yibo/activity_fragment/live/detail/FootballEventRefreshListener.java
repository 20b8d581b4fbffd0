/*
 * Pull-down handler for the match events list: it stamps the last-refresh label first, then asks
 * for new events only while the match status is below 4.
 */
package com.belvedor.yibo.activity_fragment.live.detail;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class FootballEventRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final Football_Event_Fragment_refresh fragment;

    FootballEventRefreshListener(Football_Event_Fragment_refresh fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.updateLastRefreshLabel();//首先更新刷新时间
        // Status below 4 sends a type 2 request with the match id. At 4 or above no request goes
        // out, so no response would close the indicator, and it is closed here instead.
        if (fragment.matchResult.getMatch_status() < 4) {
            fragment.requestData(2, fragment.matchResult.getMatch_id());
        } else {
            fragment.refreshListView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
