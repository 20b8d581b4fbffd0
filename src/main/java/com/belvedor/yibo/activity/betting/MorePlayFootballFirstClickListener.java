/*
 * Forwards each click to More_Play_Football_Activity.onPlayTypeClick with the clicked view,
 * between the trace engine's enter and exit calls.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MorePlayFootballFirstClickListener implements View.OnClickListener {

	final More_Play_Football_Activity activity;

	MorePlayFootballFirstClickListener(More_Play_Football_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.onPlayTypeClick(view);
		NBSEventTraceEngine.onClickEventExit();
	}
}
