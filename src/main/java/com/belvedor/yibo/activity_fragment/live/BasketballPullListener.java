/*
 * Pull-to-refresh listener for the basketball attention list: pulling down refreshes the attention
 * data and then stamps the refresh-time label, while pulling up does nothing, so only a downward
 * pull has an effect.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class BasketballPullListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final Live_Attention_Basketball_Fragment fragment;

    BasketballPullListener(Live_Attention_Basketball_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refreshAttention();
        fragment.updateRefreshTime();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
