/*
 * Toggles the timeline between two states. It makes switchMask visible, then calls switchBack if
 * isSwitched is set and switchOver if it is not.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 切换监听器
 */
class ViewSwitchListener implements View.OnClickListener {
	final Social_User_TimeLine_Activity activity;

	ViewSwitchListener(Social_User_TimeLine_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View view) {
		// The mask is shown before either switch call, and this handler never hides it again.
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// 显示切换遮罩
		activity.switchMask.setVisibility(View.VISIBLE);

		// 根据当前状态进行切换
		if (activity.isSwitched) {
			activity.switchBack();
		} else {
			activity.switchOver();
		}
		NBSEventTraceEngine.onClickEventExit();
	}

}
