/*
 * Click handler for the "me" page that opens Collect_Match_Activity from the given Me_Fragment
 * with a right-to-left slide. The body sits between the NBS trace enter and exit calls.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.Collect_Match_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Opens the collected matches list without a login check.
 */
class OpenCollectListener implements View.OnClickListener {
	final  Me_Fragment fragment;
	OpenCollectListener(Me_Fragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onClick(View v) {
		// onClickEventEnter and onClickEventExit are a pair around the click body, and every path
		// runs both.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent = new Intent(fragment.getActivity(), Collect_Match_Activity.class);
		fragment.startActivity(intent);
		// The slide is applied to the parent activity, so the fragment's activity must be embedded
		// in one.
		fragment.getActivity().getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
