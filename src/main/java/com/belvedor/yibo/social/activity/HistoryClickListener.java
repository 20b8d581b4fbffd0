/*
 * Opens Social_History_Activity from the timeline page with a slide-in-from-right transition. The
 * timeline stays on the back stack, and no result is requested.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 历史页面的监听器
 */
class HistoryClickListener implements View.OnClickListener {

	final Social_User_TimeLine_Activity activity;

	HistoryClickListener(Social_User_TimeLine_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		NBSEventTraceEngine.onClickEventEnter(arg0, this);
		// 前往历史页面
		Intent intent = new Intent(activity, Social_History_Activity.class);
		activity.startActivity(intent);
		// The transition call has to come right after startActivity to apply to this launch.
		activity.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}

}
