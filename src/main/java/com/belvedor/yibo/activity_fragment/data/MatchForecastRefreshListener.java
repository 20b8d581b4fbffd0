/*
 * Pull listener for the match forecast list. A pull-down reloads the first page through refresh().
 * A pull-up asks for the page after lastItemId, sending "200" when the football tab is active and
 * "201" otherwise.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.text.TextUtils;
import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class MatchForecastRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Match_Forecast_Fragment fragment;

    MatchForecastRefreshListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // An empty cursor means the last page has already been reached, so the pull-up is closed
        // without sending a request.
        if (!TextUtils.isEmpty(fragment.lastItemId)) {
            // Clearing isFirstPage makes the fragment's onResponse append the reply rather than
            // replace both lists.
            fragment.isFirstPage = false;
            if (fragment.isFootball) {
                fragment.sendRequest(18, "200", fragment.lastItemId);
            } else {
                fragment.sendRequest(18, "201", fragment.lastItemId);
            }
        } else {
            fragment.refreshListView.onPullUpRefreshComplete();
        }
    }
}
