/*
 * Click handler for the league area of basketball rows. It only opens and closes the click trace,
 * so the tap has no other effect.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NoopClickListener implements View.OnClickListener {
	final MatchListAdapter3 adapter;

	NoopClickListener(MatchListAdapter3 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		NBSEventTraceEngine.onClickEventExit();
	}
}
