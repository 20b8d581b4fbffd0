package com.belvedor.yibo.activity.me;

import android.text.TextUtils;
import android.widget.ListView;

import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class UserAccountRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final User_Account_Activity activity;

    UserAccountRefreshListener(User_Account_Activity activity) {
        this.activity = activity;
    }

    // pull down: reload the list from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // isRefresh is set before each request: true on pull-down and false on pull-up. Account
        // info is reloaded only on pull-down.
        this.activity.isRefresh = true;
        this.activity.requestData(87, "");
        this.activity.loadAccountInfo();
    }

    // pull up: load the next page, if there is one
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.isRefresh = false;
        // A null or empty nextPageId ends paging. A toast shows and
        // refreshListView.onPullUpRefreshComplete() is called instead of sending a request.
        if (TextUtils.isEmpty(this.activity.nextPageId)) {
            AppUtils.showToast("全部数据加载完成");
            this.activity.refreshListView.onPullUpRefreshComplete();
            return;
        }
        this.activity.requestData(87, this.activity.nextPageId);
    }
}
