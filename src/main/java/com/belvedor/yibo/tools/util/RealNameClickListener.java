/*
 * Handles the confirm button of showRealNameDialog: it dismisses the dialog, opens
 * Real_Information_Activity and applies the slide-in-right transition. The transition casts the
 * stored context to Activity, so any other Context throws ClassCastException.
 */
package com.belvedor.yibo.tools.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Real_Information_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

final class RealNameClickListener implements View.OnClickListener {
	final AlertDialog dialog;

	final Context context;

	RealNameClickListener(AlertDialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void onClick(View paramView) {
		NBSEventTraceEngine.onClickEventEnter(paramView, this);
		dialog.dismiss();
		Intent intent = new Intent(context, Real_Information_Activity.class);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
