package com.belvedor.yibo.activity_fragment.betting;

import android.widget.ExpandableListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class BasketballPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ExpandableListView>
{
    final Basketball_Match_Fragment fragment;

    BasketballPullRefreshListener(Basketball_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView)
    {
        // Only the pull down reloads the data, and the pull up does nothing. The request code and argument
        // are passed through unchanged.
        fragment.requestData(55, "201");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView)
    {
    }
}
