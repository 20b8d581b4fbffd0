/*
 * Pull-down handler for the basketball focus fragment that repeats what its click listener does:
 * it sends the request with code -1, then updates the refresh time.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class FocusBasketballRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final Focus_basketball_Fragment focusBasketballFragment;

    FocusBasketballRefreshListener(Focus_basketball_Fragment focusBasketballFragment) {
        this.focusBasketballFragment = focusBasketballFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        focusBasketballFragment.sendRequest(-1);
        focusBasketballFragment.updateRefreshTime();
    }

    /**
     * Pulling up is ignored, so only a pull down sends a request from this list.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
