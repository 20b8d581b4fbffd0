/*
 * Reloads the group list when it is pulled down and records the refresh time, both through the
 * fragment.
 */
package com.belvedor.yibo.social.fragment;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

/**
 * 圈子分组的下拉刷新（分组列表没有上拉加载）
 */
class GroupRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final Socail_Main_Group_Fragment fragment;

    GroupRefreshListener(Socail_Main_Group_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.requestGroups();
        // The time is updated as soon as the request is sent, before any reply.
        fragment.updateLastRefreshTime();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
