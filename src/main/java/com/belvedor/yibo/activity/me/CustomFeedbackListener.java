/*
 * Keeps the custom feedback screen in step with its feedback callbacks; only b does work, and a is
 * left empty.
 */
package com.belvedor.yibo.activity.me;

import com.umeng.fb.d_2;

import java.util.List;

class CustomFeedbackListener implements d_2
{
	final Custom_Activity activity;

	CustomFeedbackListener(Custom_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(List<com.umeng.fb.c.k> arg0)
	{

	}

	@Override
	public void b(List<com.umeng.fb.c.k> arg0)
	{
		// b stops the refresh spinner and redraws the list before scrolling, so the scroll runs on
		// the updated list.
		activity.swipeRefreshLayout.setRefreshing(false);
		activity.adapter.notifyDataSetChanged();
		activity.scrollToLatest();
	}
}
