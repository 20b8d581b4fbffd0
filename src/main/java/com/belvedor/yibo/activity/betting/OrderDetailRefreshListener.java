/*
 * Reloads an order's detail on pull-down. It sends request 50 with the activity's orderId and the
 * login token read from AppPreferences, then shows the loading view. Pulling up sends nothing.
 */
package com.belvedor.yibo.activity.betting;

import android.widget.ScrollView;

import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class OrderDetailRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
	final Order_Detail_Activity activity;

	OrderDetailRefreshListener(Order_Detail_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		activity.sendRequest(50, activity.orderId, AppPreferences.getLoginToken());
		activity.showLoading();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

	}
}
