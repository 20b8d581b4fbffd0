/*
 * Specializes SelectionMatch_Activity for hot matches: the same list but with scroll-to-load
 * turned off, its own title, and hot-match listeners on the inherited empty view and pull-refresh
 * list.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;

import com.belvedor.yibo.R;

import org.json.JSONObject;

/**
 * 热门赛事（请求 21；刷新见 HotMatchClickListener / HotMatchRefreshListener）；列表同精选，但不翻页
 */
public class HotMatch_Activity extends SelectionMatch_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshListView.setScrollLoadEnabled(false);
    }

    // 直播赛事（LiveMatch_Activity）只在标题和监听器上不同
    @Override
    String titleText() {
        return "热门赛事";
    }

    @Override
    void registerListeners() {
        emptyLayout.setOnClickListener(new HotMatchClickListener(this));
        refreshListView.setOnRefreshListener(new HotMatchRefreshListener(this));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        // Closing the loading indicator before delegating covers both the success and the failure
        // callback.
        dismissLoading();
        super.showJsonNullError(json);
    }

    @Override
    protected void showRequestError(String errorMessage) {
        dismissLoading();
        super.showRequestError(errorMessage);
    }
}
