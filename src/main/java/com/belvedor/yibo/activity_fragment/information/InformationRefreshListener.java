/*
 * Drives the information list's paging: a pull down reloads items for the fragment's tag with
 * request code 6, and a pull up asks for older ones with code 7 from lastNewsId.
 */
package com.belvedor.yibo.activity_fragment.information;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class InformationRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final Information_Fragment informationFragment;

    InformationRefreshListener(Information_Fragment informationFragment) {
        this.informationFragment = informationFragment;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // Set before the request so that parseNews replaces the list and the cache, and so the
        // pull-down indicator is the one closed.
        informationFragment.isRefreshing = true;
        informationFragment.sendRequest(6, informationFragment.newsTag);
        informationFragment.updateRefreshTime();
    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // False makes parseNews append the page and close the pull-up indicator; lastNewsId is
        // sent as a decimal string.
        informationFragment.isRefreshing = false;
        informationFragment.sendRequest(7, informationFragment.newsTag, informationFragment.lastNewsId + "");
    }
}
