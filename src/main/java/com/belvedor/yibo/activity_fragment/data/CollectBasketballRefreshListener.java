/*
 * Pull-to-refresh listener for the collected basketball list: a pull-down does the same two steps
 * as CollectBasketballClickListener, reloading the collected matches and then updating the refresh
 * time, and a pull-up is ignored.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class CollectBasketballRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Collect_Basketball_Fragment fragment;

    CollectBasketballRefreshListener(Collect_Basketball_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadCollected();
        fragment.updateRefreshTime();
    }

    /**
     * Empty, so this list offers no load-more on pull-up.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
