/*
 * Handles a tap on a like avatar. A logged-in user goes to that user's timeline, started with
 * request code 150 from the Social_Detail_Activity that hosts the adapter. Otherwise the adapter
 * opens the login screen.
 */
package com.belvedor.yibo.social.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Social_User_TimeLine_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 点赞列表图像监听器
 */
 class LikeClickListener implements View.OnClickListener {
	final LikeAdapter adapter;
	/**
	 * The row index captured when the row was bound. It is looked up in adapter.items at click
	 * time, so the list must still hold that index when the tap happens.
	 */
	final int position;

	LikeClickListener(LikeAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// Login state is checked on every click rather than when the row is built, so logging in
		// later takes effect without rebinding.
		if (AppApplication.getInstance().isLoggedIn()) {
			// 已经登录则前往时间轴页面
			Intent intent = new Intent(adapter.context,
					Social_User_TimeLine_Activity.class);
			// 传递用户id
			intent.putExtra("user_id", adapter.items.get(position).getUser().getId());
			// 传递用户名
			intent.putExtra("user_name",adapter.items.get(position).getUser().getName());
			((Social_Detail_Activity) adapter.context).startActivityForResult(intent, 150);
			((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
		} else {
			// 尚未登录则前往登录页面
			adapter.openLoginActivity();
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
