/*
 * Opens the feedback row's target screen on every click without a login check. The slide
 * transition is then applied through the parent of the fragment's activity.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Custom_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OpenCustomListener implements View.OnClickListener {
	final Me_Fragment fragment;
	OpenCustomListener(Me_Fragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent = new Intent(fragment.getActivity(), Custom_Activity.class);
		fragment.startActivity(intent);
		fragment.getActivity().getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
