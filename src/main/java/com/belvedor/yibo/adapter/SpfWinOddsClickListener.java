/*
 * Handles a click on the win button of the first odds row: if SlipStore accepts the ticket, it
 * toggles the button, records the new style in the home field and updates the slip.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SpfWinOddsClickListener implements View.OnClickListener {
	final FootballMatchAdapter adapter;
	final BetTicket match;
	SpfWinOddsClickListener(FootballMatchAdapter adapter, BetTicket match) {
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
		match.setSpfHomeWin(((OddsButton) v).currentStyle);
		// This call notifies the adapter's handler, so a click that changes the slip is always
		// reported.
		adapter.updateBetSlip(match);
		NBSEventTraceEngine.onClickEventExit();
	}
}
