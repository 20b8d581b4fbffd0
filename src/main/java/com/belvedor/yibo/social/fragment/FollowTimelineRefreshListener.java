/*
 * Drives the follow timeline's pull gestures through the fragment's package-visible fields and
 * methods: pulling down reloads the timeline, and pulling up asks for the next page.
 */
package com.belvedor.yibo.social.fragment;

import android.widget.ListView;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

/**
 * 圈子动态的下拉刷新与滚动加载
 */
class FollowTimelineRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final Socail_FollowTimeline_Fragment fragment;

    FollowTimelineRefreshListener(Socail_FollowTimeline_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // requestTimeline sets refreshing, so the response replaces the list.
        fragment.requestTimeline();
        // Runs right after the request is sent, not when its reply arrives.
        fragment.updateLastRefreshTime();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Cleared so the response is appended. The page starts after the last loaded status.
        fragment.refreshing = false;
        if (AppApplication.getInstance().isLoggedIn()) {
            // Sends nothing when the user is logged out, though refreshing has already been
            // cleared.
            fragment.sendRequest(76, fragment.lastItemId + "", "20", AppPreferences.getLoginToken());
        }
    }
}
