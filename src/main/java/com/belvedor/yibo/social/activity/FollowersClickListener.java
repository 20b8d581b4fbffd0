/*
 * Opens Social_Friends_Activity in followers mode for the timeline's user, passing the user name
 * and user id. When the timeline is the user's own page, it first starts task 83 with the stored
 * token.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description:关注监听器
 */
class FollowersClickListener implements View.OnClickListener {

	final Social_User_TimeLine_Activity activity;

	FollowersClickListener(Social_User_TimeLine_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		NBSEventTraceEngine.onClickEventEnter(arg0, this);
		// 前往followers页面
		Intent intent = new Intent(activity,
				Social_Friends_Activity.class);
		// 若为自己的页面，则发起请求
		if (activity.isSelf) {
			// Runs only on the user's own page, and before the new screen is launched.
			activity.startTask(83, activity.token);
		}
		// 传入参数,isFollowers=true前往followers页面 false前往following页面
		intent.putExtra("isFollowers",true);
		// 传入参数，用户名
		intent.putExtra("name", activity.userName);
		// 传入参数，用户ID
		intent.putExtra("user_id", activity.userId);
		// Request code 160 is also used by FollowingClickListener, so the two lists can't be told
		// apart by request code.
		activity.startActivityForResult(intent, 160);
		NBSEventTraceEngine.onClickEventExit();
	}
}
