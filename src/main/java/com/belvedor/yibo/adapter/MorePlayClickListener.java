/*
 * Opens the screen for the other football play types for one ticket. The intent carries no extras;
 * the ticket is left in the shared SlipStore.selectedBet field instead.
 */
package com.belvedor.yibo.adapter;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.activity.betting.More_Play_Football_Activity;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 进入比分、总进球、半全场玩法
 */
class MorePlayClickListener implements View.OnClickListener {
	final FootballMatchAdapter adapter;
	final BetTicket match;
	MorePlayClickListener(FootballMatchAdapter adapter, BetTicket match) {
		this.adapter = adapter;
		this.match = match;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// Each click overwrites this field before startActivity, so it already holds this ticket
		// when the new screen is launched.
		SlipStore.selectedBet = match;
		Intent intent = new Intent(adapter.context, More_Play_Football_Activity.class);
		adapter.context.startActivity(intent);
		NBSEventTraceEngine.onClickEventExit();
	}
}
