/*
 * Leaves the timeline for Main_Activity by starting it and finishing the timeline. The
 * slide-from-left transition makes the switch read as going back.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: Home键的监听器
 */
class HomeClickListener implements View.OnClickListener {
	final Social_User_TimeLine_Activity activity;

	HomeClickListener(Social_User_TimeLine_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// 退出当前页面，返回主页面
		Intent intent = new Intent(activity, Main_Activity.class);
		activity.startActivity(intent);
		// finish() removes the timeline from the back stack, so Back on the main screen does not
		// return here. The transition is set after both calls so it applies to this switch.
		activity.finish();
		activity.overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
		NBSEventTraceEngine.onClickEventExit();
	}
}
