/*
 * Starts the ticket detail screen for one row, passing the item's name as the "programme_id"
 * extra. The listener keeps the adapter only to reach its context for the intent and
 * startActivity.
 */
package com.belvedor.yibo.adapter;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.activity.betting.Ticket_Detail_Activity;
import com.belvedor.yibo.beans.ItemBean2;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TicketDetailClickListener implements View.OnClickListener {
	final TicketAdapter adapter;
	final ItemBean2 ticketItem;
	TicketDetailClickListener(TicketAdapter adapter, ItemBean2 ticketItem) {
		this.adapter = adapter;
		this.ticketItem = ticketItem;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent = new Intent(adapter.context, Ticket_Detail_Activity.class);
		intent.putExtra("programme_id", ticketItem.getName());
		adapter.context.startActivity(intent);
		NBSEventTraceEngine.onClickEventExit();
	}
}
