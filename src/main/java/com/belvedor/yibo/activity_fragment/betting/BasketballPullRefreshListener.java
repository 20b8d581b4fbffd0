package com.belvedor.yibo.activity_fragment.betting;

import android.widget.ExpandableListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class BasketballPullRefreshListener implements PullToRefreshBase.a_2<ExpandableListView>
{
    final Basketball_Match_Fragment fragment;

    BasketballPullRefreshListener(Basketball_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void a(PullToRefreshBase<ExpandableListView> refreshView)
    {
        // Only the a callback reloads the data, and b does nothing. The request code and argument
        // are passed through unchanged.
        fragment.requestData(55, "201");
    }

    @Override
    public void b(PullToRefreshBase<ExpandableListView> refreshView)
    {
    }
}
