package com.belvedor.yibo.activity.me;

import android.widget.ListView;

import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

/**
 * Paging for the consume detail list.
 */
class RedConsumeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final Red_Consume_Detail_Activity activity;

    RedConsumeRefreshListener(Red_Consume_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull down asks for request 91 with an empty last id and then resets the list. A pull up
        // passes lastId and keeps the current rows. isRefreshing tells the two apart.
        activity.isRefreshing = true;
        activity.requestData(91, AppPreferences.getLoginToken(), activity.currentId, "");
        activity.resetList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.isRefreshing = false;
        activity.requestData(91, AppPreferences.getLoginToken(), activity.currentId, activity.lastId);
        activity.listAdapter.notifyDataSetChanged();
    }
}
