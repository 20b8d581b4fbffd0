/*
 * Handles a click on the win button of the second odds row: if SlipStore accepts the ticket, it
 * toggles the button, writes the new style into the handicap home field and calls updateBetSlip.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RqspfWinOddsClickListener implements View.OnClickListener {
	final FootballMatchAdapter adapter;
	final BetTicket match;
	RqspfWinOddsClickListener(FootballMatchAdapter adapter, BetTicket match) {
		this.adapter = adapter;
		this.match = match;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (!SlipStore.canAddSlip(match)) {
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		adapter.toggleButtonStyle(v);
		match.setHandicapHomeWin(((OddsButton) v).currentStyle);
		// This runs after the field is set, so hasAnySelection in updateBetSlip sees the new
		// value.
		adapter.updateBetSlip(match);
		NBSEventTraceEngine.onClickEventExit();
	}
}
