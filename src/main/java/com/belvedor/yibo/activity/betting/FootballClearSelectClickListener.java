/*
 * Deselects every league entry in the shared SlipStore.bonuses list. It then calls
 * notifyDataSetChanged on the activity's leagueAdapter so the rows redraw.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballClearSelectClickListener implements View.OnClickListener {
	final Football_Match_Select_Activity activity;

	FootballClearSelectClickListener(Football_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		for (int i = 0; i < SlipStore.bonuses.size(); i++) {
			SlipStore.bonuses.get(i).setSelected(false);
		}
		// The flags changed underneath the adapter, so this notification is what makes the cleared
		// checks appear.
		activity.leagueAdapter.notifyDataSetChanged();
		NBSEventTraceEngine.onClickEventExit();
	}
}
