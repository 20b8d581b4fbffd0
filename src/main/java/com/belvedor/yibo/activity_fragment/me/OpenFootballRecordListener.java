/*
 * Opens the football match selection screen from this row on every click, with no login check. It
 * then applies the right-to-left slide through the parent activity.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Football_Match_Select_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OpenFootballRecordListener implements View.OnClickListener {
	final Me_Fragment fragment;
	OpenFootballRecordListener(Me_Fragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent = new Intent(fragment.getActivity(), Football_Match_Select_Activity.class);
		// Unlike the other rows, this one adds an extra to its intent: show_record set to true.
		intent.putExtra("show_record", true);
		fragment.startActivity(intent);
		fragment.getActivity().getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
