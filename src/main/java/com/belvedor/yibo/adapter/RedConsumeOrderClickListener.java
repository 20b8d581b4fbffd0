/*
 * Opens the order detail screen for one consumption entry. It passes the entry's URL value as the
 * "orderId" extra and plays a slide-in-from-right transition.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Order_Detail_Real_Activity;
import com.belvedor.yibo.beans.NoticeBean2;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedConsumeOrderClickListener implements View.OnClickListener {
	final RedConsumeAdapter adapter;
	final NoticeBean2 order;

	RedConsumeOrderClickListener(RedConsumeAdapter adapter, NoticeBean2 order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent = new Intent(adapter.context, Order_Detail_Real_Activity.class);
		intent.putExtra("orderId", order.getUrl());
		adapter.context.startActivity(intent);
		((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
