/*
 * Handles a click on the draw button of the second odds row: it toggles the button, writes the new
 * style into the ticket's handicap draw field, then passes the ticket to updateBetSlip.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RqspfDrawOddsClickListener implements View.OnClickListener {
	final FootballMatchAdapter adapter;
	final BetTicket match;
	RqspfDrawOddsClickListener(FootballMatchAdapter adapter, BetTicket match) {
		this.adapter = adapter;
		this.match = match;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// If canAddSlip returns false, the button, ticket and slip stay unchanged, but the trace
		// is still closed.
		if (!SlipStore.canAddSlip(match)) {
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		adapter.toggleButtonStyle(v);
		match.setHandicapDraw(((OddsButton) v).currentStyle);
		adapter.updateBetSlip(match);
		NBSEventTraceEngine.onClickEventExit();
	}
}
