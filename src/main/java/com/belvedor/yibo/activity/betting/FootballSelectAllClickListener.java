/*
 * Marks every entry in SlipStore.bonuses as selected. It then notifies the activity's
 * leagueAdapter so each row shows its check.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballSelectAllClickListener implements View.OnClickListener {
	final Football_Match_Select_Activity activity;

	FootballSelectAllClickListener(Football_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		for (int i = 0; i < SlipStore.bonuses.size(); i++) {
			SlipStore.bonuses.get(i).setSelected(true);
		}
		// Needed because the flags change on the shared list, not through the adapter.
		activity.leagueAdapter.notifyDataSetChanged();
		NBSEventTraceEngine.onClickEventExit();
	}
}
