/*
 * Pages the real betting record list. Pull-down raises isRefresh and re-requests with code 51.
 * Pull-up clears isRefresh and asks for activity.nextPage with code 52 until nextPage is empty.
 * Both calls pass the trailing argument "1".
 */
package com.belvedor.yibo.activity.betting;

import android.text.TextUtils;
import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;
import com.belvedor.yibo.tools.util.AppUtils;

class BettingRecordRealRefreshListener implements PullToRefreshBase
        .OnRefreshListener2<ListView> {
	final Betting_Record_Real_Activity  activity;

	BettingRecordRealRefreshListener(Betting_Record_Real_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The flag is set before sending, so this request is marked as a reload rather than a
		// next-page load.
		activity.isRefresh = true;
		activity.sendRequest(51, activity.requestParam, "1");
		activity.showLoading();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.isRefresh = false;
		if (!TextUtils.isEmpty(activity.nextPage)) {
			activity.sendRequest(52, activity.requestParam, activity.nextPage, "1");
		}else {
			// An empty nextPage shows "all data loaded". No request is sent in this case, so the
			// pull state is closed here.
			AppUtils.showToast("全部数据加载完成");
			activity.refreshListView.onRefreshComplete();
		}

	}
}
