/*
 * Opens the attention list screen on every click without checking login. It then applies the
 * right-to-left slide through the parent of the fragment's activity.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.live.MyAttention_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OpenAttentionListener implements View.OnClickListener {
	final  Me_Fragment fragment;
	OpenAttentionListener(Me_Fragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onClick(View v) {
		// The trace engine's enter and exit calls wrap the whole handler.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent = new Intent(fragment.getActivity(), MyAttention_Activity.class);
		fragment.startActivity(intent);
		fragment.getActivity().getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
