/*
 * A pull-down reloads football data, choosing the request by whether a selection text is stored,
 * and a pull-up does nothing.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class FootballPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ExpandableListView>
{
    final Football_Match_Fragment fragment;

    FootballPullRefreshListener(Football_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> arg0)
    {
        // isEmpty covers both null and the empty string, so either one takes request 47 with no
        // extra argument. Any non-empty text is sent as the third argument of request 48.
        if (TextUtils.isEmpty(SlipStore.selectedText))
        {
            fragment.requestData(47, "200");
        }
        else
        {
            fragment.requestData(48, "200", SlipStore.selectedText);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> arg0)
    {
    }
}
