/*
 * Hides the layout handed in at construction and records showLotteryView=false through the editor
 * that came with it, then applies the change asynchronously. The listener works only on these
 * passed-in objects, not on the activity's fields.
 */
package com.belvedor.yibo.activity.betting;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LotteryLayoutClickListener implements View.OnClickListener {
	final Lottery_Match_Select_Activity activity;
	final LinearLayout layout;
	final SharedPreferences.Editor editor;

	LotteryLayoutClickListener(Lottery_Match_Select_Activity activity, LinearLayout layout, SharedPreferences.Editor editor){
		this.activity = activity;
		this.layout = layout;
		this.editor = editor;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		layout.setVisibility(View.GONE);
		editor.putBoolean("showLotteryView", false);
		editor.apply();
		NBSEventTraceEngine.onClickEventExit();
	}
}
