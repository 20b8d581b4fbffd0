/*
 * Pull-to-refresh callback that reloads the match live fragment's data on pull-down and only then
 * updates its refresh time; pull-up is left empty.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class MatchLiveRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    private final Match_Live_Fragment fragment;

    MatchLiveRefreshListener(Match_Live_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadData();
        fragment.updateRefreshTime();//时间更新
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
