/*
 * Opens the football analysis screen for one match when its title row is clicked, passing the
 * match ID as the "match_id" extra and sliding the new screen in from the right.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Football_Activity;
import com.belvedor.yibo.beans.BetTicket;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 展示更多详细内容到独立浏览界面
 */
class MatchDetailClickListener6 implements View.OnClickListener {
	final FootballMatchAdapter adapter;
	final BetTicket match;
	MatchDetailClickListener6(FootballMatchAdapter adapter, BetTicket match) {
		this.adapter = adapter;
		this.match = match;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// A ticket with empty spfOptions does nothing, matching the disabled title in
		// getChildView. The adapter's context must be an Activity for the transition call.
		if (!TextUtils.isEmpty(match.getSpfOptions())) {
			Intent intent = new Intent(adapter.context, DataAnalyse_Detail_Football_Activity.class);
			intent.putExtra("match_id", match.getMatchId());
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
