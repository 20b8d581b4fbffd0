/*
 * Hides the activity's tipView on click, between the trace engine's enter and exit calls. No
 * preference flag is written.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballHideGuideClickListener implements View.OnClickListener {
	final Football_Match_Select_Activity activity;

	FootballHideGuideClickListener(Football_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.tipView.setVisibility(View.GONE);
		NBSEventTraceEngine.onClickEventExit();
	}
}
