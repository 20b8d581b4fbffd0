/*
 * Reloads the ticket detail list on pull-down. It sends request -107 with the activity's
 * requestParam and shows the loading view. Pulling up sends no request.
 */
package com.belvedor.yibo.activity.betting;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class TicketDetailRefreshListener implements PullToRefreshBase
        .OnRefreshListener2<ListView> {
	final Ticket_Detail_Activity activity;

	TicketDetailRefreshListener(Ticket_Detail_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.sendRequest(-107, activity.requestParam);
		activity.showLoading();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

	}
}
