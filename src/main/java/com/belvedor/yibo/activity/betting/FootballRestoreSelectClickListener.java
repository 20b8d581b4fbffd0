/*
 * Cancels the football filter panel. It hides the panel and copies each savedSelections flag back
 * onto SlipStore.bonuses, restoring the checks saved earlier.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballRestoreSelectClickListener implements View.OnClickListener {
	final Football_Match_Select_Activity activity;

	FootballRestoreSelectClickListener(Football_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.filterLayout.setVisibility(View.GONE);
		// Entry i of savedSelections goes onto bonuses entry i. Both lists must share order, and
		// bonuses must be at least as long.
		for (int i = 0; i < activity.savedSelections.size(); i++) {
			SlipStore.bonuses.get(i).setSelected(activity.savedSelections.get(i));
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
