/*
 * Forwards a swipe-to-refresh gesture on the custom screen to the activity's refresh method, which
 * does the work.
 */
package com.belvedor.yibo.activity.me;

import android.support.v4.widget.SwipeRefreshLayout;

/** The listener for refreshing data */
class CustomRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
	final Custom_Activity activity;

	CustomRefreshListener(Custom_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onRefresh()
	{
		activity.refresh();
	}
}
