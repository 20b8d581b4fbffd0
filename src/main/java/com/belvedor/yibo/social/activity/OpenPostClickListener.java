/*
 * Chooses the post screen or the login screen from the app-wide logged-in flag at click time, then
 * starts it with a right-to-left slide.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 圈子页发帖按钮的监听器：登录后进入发帖页，未登录先进入登录页
 */
class OpenPostClickListener implements View.OnClickListener {
	final Social_Main_Activity activity;

	OpenPostClickListener(Social_Main_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (AppApplication.getInstance().isLoggedIn()) {
			activity.startActivity(new Intent(activity, Social_Post_Activity.class));
		} else {
			activity.startActivity(new Intent(activity, Login_Activity.class));
		}
		// The transition is set on the parent because the circle screen is hosted inside it, and
		// it applies to whichever screen was started.
		activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
