package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.activity.caiqr_activitys.Select_Picture_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** This listener is bind to the add picture button in Real_Information_Activity, it is used for picking up the card picture */
class RealInfoPickPictureListener implements android.view.View.OnClickListener
{
	final Real_Information_Activity activity;

	RealInfoPickPictureListener(Real_Information_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// Request code 100 identifies the result; setting pickTarget after launching still works
		// because the result arrives only after this handler returns.
		activity.startActivityForResult(new Intent(activity, Select_Picture_Activity.class), 100);
		activity.pickTarget = 0;
		NBSEventTraceEngine.onClickEventExit();
	}
}
