/*
 * Opens the season forecast screen from a football row's league area, passing the match's label as
 * "season_id" and its tag as "season_name". As with the detail listener, the context must be an
 * Activity with a parent that plays the slide transition.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.SeasonMatch_Forecast_Activity;
import com.belvedor.yibo.beans.ItemConfig;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SeasonClickListener2 implements View.OnClickListener {
	final MatchListAdapter3 adapter;
	final ItemConfig match;

	SeasonClickListener2(MatchListAdapter3 adapter, ItemConfig match) {
		this.adapter = adapter;
		this.match = match;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent = new Intent(adapter.context, SeasonMatch_Forecast_Activity.class);

		intent.putExtra("season_id", match.getLabel());
		// The same tag value also follows the caption of the first odds text in football rows.
		intent.putExtra("season_name", match.getTag());
		adapter.context.startActivity(intent);
		((Activity) adapter.context).getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
