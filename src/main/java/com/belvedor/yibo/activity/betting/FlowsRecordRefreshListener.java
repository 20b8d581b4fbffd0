/*
 * Pages the flows record list. Pull-down raises isRefresh and re-requests with code 57 and
 * requestParam. Pull-up clears isRefresh and requests nextPage with code 58 while nextPage is
 * non-empty.
 */
package com.belvedor.yibo.activity.betting;

import android.text.TextUtils;
import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;
import com.belvedor.yibo.tools.util.AppUtils;

class FlowsRecordRefreshListener implements PullToRefreshBase
        .OnRefreshListener2<ListView>{
	final Flows_Record_Activity activity;

	FlowsRecordRefreshListener(Flows_Record_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Raised before sending, so this request counts as a reload rather than an appended page.
		activity.isRefresh = true;
		activity.sendRequest(57, activity.requestParam);
		activity.showLoading();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.isRefresh = false;
		if (!TextUtils.isEmpty(activity.nextPage)) {
			activity.sendRequest(58, activity.requestParam, activity.nextPage);
		}else {
			// An empty nextPage ends paging: toast "all data loaded", then close the pull state
			// directly because nothing was requested.
			AppUtils.showToast("全部数据加载完成");
			activity.refreshListView.onRefreshComplete();
		}
	}
}
