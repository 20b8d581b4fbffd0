/*
 * Dismisses the alert dialog passed in at construction when the bound view is clicked; the real
 * information activity is held alongside it but not read here.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** The listener to dismiss the alert dialog in Real_Information_Activity */
class RealInfoDialogDismissListener implements View.OnClickListener
{
	final AlertDialog dialog;
	final Real_Information_Activity activity;

	RealInfoDialogDismissListener(Real_Information_Activity activity, AlertDialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0)
	{
		NBSEventTraceEngine.onClickEventEnter(arg0, this);
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}
}
