/*
 * Selects only the SlipStore.bonuses entries whose getType() is 1 and deselects all the others. It
 * then refreshes the activity's leagueAdapter.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballToggleSelectClickListener implements View.OnClickListener {
	final Football_Match_Select_Activity activity;

	FootballToggleSelectClickListener(Football_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		for (int i = 0; i < SlipStore.bonuses.size(); i++) {
			// Every entry is overwritten, not just flipped: types [1, 0, 1] always end as
			// [selected, not, selected], whatever the earlier state.
			if (SlipStore.bonuses.get(i).getType() == 1) {
				SlipStore.bonuses.get(i).setSelected(true);
			} else {
				SlipStore.bonuses.get(i).setSelected(false);
			}
		}
		activity.leagueAdapter.notifyDataSetChanged();
		NBSEventTraceEngine.onClickEventExit();
	}
}
