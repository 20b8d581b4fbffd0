/*
 * Keeps HotMatch_Activity's non-paging list and loading handling, changing only the title and the
 * empty-view and refresh listeners.
 */
package com.belvedor.yibo.activity.analyse;

/**
 * 正在直播的赛事（请求 22；刷新见 LiveMatchClickListener / LiveMatchRefreshListener）
 */
public class LiveMatch_Activity extends HotMatch_Activity {

    @Override
    String titleText() {
        return "直播赛事";
    }

    @Override
    void registerListeners() {
        emptyLayout.setOnClickListener(new LiveMatchClickListener(this));
        refreshListView.setOnRefreshListener(new LiveMatchRefreshListener(this));
    }
}
