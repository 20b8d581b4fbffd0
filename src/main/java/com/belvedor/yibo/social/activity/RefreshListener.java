/*
 * Drives the timeline's pull-to-refresh list. Pulling down calls resetPaging then refreshData.
 * Pulling up requests nextPage with a page size of "20" through task 81.
 */
package com.belvedor.yibo.social.activity;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final Social_User_TimeLine_Activity activity;

	RefreshListener(Social_User_TimeLine_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.resetPaging();
		activity.refreshData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// loadMore，不刷新数据
		activity.isRefreshing = false;
		// The user's own timeline sends an empty user id. Another user's timeline sends userId,
		// turned into a string by concatenation.
		if (activity.isSelf) {
			// 加载数据（自己的时间轴）
			activity.startPagedTask(81, activity.token,
					"", activity.nextPage,
					"20");
		} else {
			// 加载数据（别人的时间轴）
			activity.startPagedTask(81, activity.token,
					activity.userId + "",
					activity.nextPage,
					"20");
		}
	}
}
