/*
 * Handles the button on a disabled match's placeholder row. It calls the navigation bar's static
 * setShowSocial hook with no row data, so every placeholder button has the same effect.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.views.caiqr_view.NavigationBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ShowSocialClickListener implements View.OnClickListener {
	final MatchListAdapter3 adapter;

	ShowSocialClickListener(MatchListAdapter3 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		NavigationBar.setShowSocial();
		NBSEventTraceEngine.onClickEventExit();
	}
}
