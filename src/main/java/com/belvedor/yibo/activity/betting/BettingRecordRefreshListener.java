/*
 * Pages the betting record list. Pull-down raises isRefresh and re-requests with code 51. Pull-up
 * clears isRefresh and requests activity.nextPage with code 52 while nextPage is non-empty. Each
 * call passes the trailing argument "2".
 */
package com.belvedor.yibo.activity.betting;

import android.text.TextUtils;
import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;
import com.belvedor.yibo.tools.util.AppUtils;

class BettingRecordRefreshListener implements PullToRefreshBase
        .OnRefreshListener2<ListView> {
	final Betting_Record_Activity activity;

	BettingRecordRefreshListener(Betting_Record_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Set before the request goes out, marking this load as a reload.
		activity.isRefresh = true;
		activity.sendRequest(51, activity.requestParam, "2");
		activity.showLoading();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.isRefresh = false;
		if (!TextUtils.isEmpty(activity.nextPage)) {
			activity.sendRequest(52, activity.requestParam, activity.nextPage, "2");
		}else {
			// With no next page, the "all data loaded" toast appears and onRefreshComplete ends
			// the pull, since no request will do so.
			AppUtils.showToast("全部数据加载完成");
			activity.refreshListView.onRefreshComplete();
		}
	}
}
