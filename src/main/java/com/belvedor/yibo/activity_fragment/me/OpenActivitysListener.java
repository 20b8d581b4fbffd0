/*
 * Opens the activities screen on every click, with no login check and no custom transition.
 * Trace-engine enter and exit calls wrap the work.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.activity.me.Activitys_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OpenActivitysListener implements View.OnClickListener {
	final Me_Fragment fragment;
	OpenActivitysListener(Me_Fragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent = new Intent(fragment.getActivity(), Activitys_Activity.class);
		fragment.startActivity(intent);
		NBSEventTraceEngine.onClickEventExit();
	}
	
}
