/*
 * Hands each click, with its view, to More_Play_Football_Activity.onPlayTypeClick, bracketed by
 * the trace enter and exit calls.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MorePlayFootballThirdClickListener implements View.OnClickListener {
	final More_Play_Football_Activity activity;

	MorePlayFootballThirdClickListener(More_Play_Football_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.onPlayTypeClick(view);
		NBSEventTraceEngine.onClickEventExit();
	}
}
