/*
 * Handles a click on the lose button of the second odds row: it toggles the button, writes the
 * resulting style into the ticket's handicap away field, and updates the slip through the adapter.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RqspfLostOddsClickListener implements View.OnClickListener {
	final FootballMatchAdapter adapter;
	final BetTicket match;
	RqspfLostOddsClickListener(FootballMatchAdapter adapter, BetTicket match) {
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
		// The toggle must come first because the stored value is the style after toggling, for
		// example 2 once selected.
		adapter.toggleButtonStyle(v);
		match.setHandicapAwayWin(((OddsButton) v).currentStyle);
		adapter.updateBetSlip(match);
		NBSEventTraceEngine.onClickEventExit();
	}
}
