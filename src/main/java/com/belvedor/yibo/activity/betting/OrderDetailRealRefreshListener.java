/*
 * Pull-down refresh for the real order detail. With no order id it sends request -129 with the
 * order code; otherwise it sends request 50 with the order id and login token. Either way it then
 * shows loading.
 */
package com.belvedor.yibo.activity.betting;

import android.text.TextUtils;
import android.widget.ScrollView;

import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class OrderDetailRealRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final Order_Detail_Real_Activity activity;

    OrderDetailRealRefreshListener(Order_Detail_Real_Activity order_Detail_Real_Activity) {
        this.activity = order_Detail_Real_Activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one sends the
        // code-based request.
        if (TextUtils.isEmpty(this.activity.orderId)) {
            this.activity.sendRequest(-129, this.activity.orderCode);
        } else {
            this.activity.sendRequest(50, this.activity.orderId, AppPreferences.getLoginToken());
        }
        this.activity.showLoading();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
    }
}
