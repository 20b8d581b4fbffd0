/*
 * Opens Social_Friends_Activity in following mode for the timeline's user. Unlike the followers
 * handler, it starts no task and never checks isSelf.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description:关注监听器
 */
class FollowingClickListener implements View.OnClickListener {

	final Social_User_TimeLine_Activity activity;

	FollowingClickListener(Social_User_TimeLine_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		NBSEventTraceEngine.onClickEventEnter(arg0, this);
		// 前往Following页面
		Intent intent = new Intent(activity,
				Social_Friends_Activity.class);

		// 传入参数,isFollowers=false前往following页面
		intent.putExtra("isFollowers", false);
		// 传入参数，用户名
		intent.putExtra("name", activity.userName);
		// 传入参数，用户ID
		intent.putExtra("user_id", activity.userId);
		// This is the same request code 160 that FollowersClickListener uses.
		activity.startActivityForResult(intent, 160);
		NBSEventTraceEngine.onClickEventExit();
	}
}
