/*
 * Reloads the football add-bonus record list on pull-down. It sends request 54 with the activity's
 * requestParam and shows the loading view. Pulling up sends no request.
 */
package com.belvedor.yibo.activity.betting;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class FootballAddBonusRefreshListener implements PullToRefreshBase
        .OnRefreshListener2<ListView>{
	final Football_AddBonus_Record_Activity activity;

	FootballAddBonusRefreshListener(Football_AddBonus_Record_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.sendRequest(54, activity.requestParam);
		activity.showLoading();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

	}
}
