/*
 * Pull-down handler for the football focus fragment that matches its click listener: it sends the
 * request with code 21, then updates the refresh time.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class FocusFootballRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final Focus_Football_Fragment focusFootballFragment;

    FocusFootballRefreshListener(Focus_Football_Fragment focusFootballFragment) {
        this.focusFootballFragment = focusFootballFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        focusFootballFragment.sendRequest(21);
        focusFootballFragment.updateRefreshTime();
    }

    /**
     * Pulling up does nothing, so this list sends requests only on a pull down.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
