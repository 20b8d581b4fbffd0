/*
 * Switches the host tab bar to the news tab; it works only when the circle screen runs inside a
 * parent activity whose layout holds the android.R.id.tabhost TabHost.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;
import android.widget.TabHost;

import com.belvedor.yibo.app_base.AppConstants;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 圈子页资讯按钮的监听器：主页切到资讯标签
 */
class OpenNewsClickListener implements View.OnClickListener {
	final Social_Main_Activity activity;

	OpenNewsClickListener(Social_Main_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		((TabHost) activity.getParent().findViewById(android.R.id.tabhost)).setCurrentTabByTag(AppConstants.NEWS);
		NBSEventTraceEngine.onClickEventExit();
	}
}
