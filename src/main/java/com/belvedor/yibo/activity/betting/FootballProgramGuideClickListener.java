/*
 * Hides the program guide view of the activity reached through a ProgramGuideHolder. It saves
 * showProgramGuide=false through that activity's editor and applies the change asynchronously.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballProgramGuideClickListener implements View.OnClickListener {
	/**
	 * The holder's activity field is the only route this listener has to the view and the editor.
	 */
	final Football_Match_Select_Activity.ProgramGuideHolder guideHolder;

	FootballProgramGuideClickListener(Football_Match_Select_Activity.ProgramGuideHolder guideHolder){
		this.guideHolder = guideHolder;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		guideHolder.activity.programGuideView.setVisibility(View.GONE);
		guideHolder.activity.editor.putBoolean("showProgramGuide", false);
		guideHolder.activity.editor.apply();
		NBSEventTraceEngine.onClickEventExit();
	}
}
