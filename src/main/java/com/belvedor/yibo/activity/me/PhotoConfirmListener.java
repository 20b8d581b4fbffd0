/*
 * Confirms the picture chosen on the single-photo wall: the selected path goes back to the caller
 * under "currentAddress" with the activity's resultCode, then the activity closes with a
 * slide-to-right transition.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** The listener to confirm the selected picture and to return it to the previous activity */
class PhotoConfirmListener implements View.OnClickListener
{
	final PhotoWall_SelecteSingle_Activity activity;

	PhotoConfirmListener(PhotoWall_SelecteSingle_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent data = new Intent();
		data.putExtra("currentAddress", activity.currentAddress);
		// setResult must come before finish, or the caller would not receive the data.
		activity.setResult(activity.resultCode, data);
		activity.finish();
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		NBSEventTraceEngine.onClickEventExit();
	}
}
