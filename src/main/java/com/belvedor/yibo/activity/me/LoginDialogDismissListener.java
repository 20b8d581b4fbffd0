/*
 * Closes the alert dialog given at construction when the bound view is clicked; the login activity
 * reference is kept but not used for the dismissal.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** The listener to dismiss the alert dialog in Login activity */
class LoginDialogDismissListener implements android.view.View.OnClickListener
{
	final AlertDialog dialog;
	final Login_Activity activity;

	LoginDialogDismissListener(Login_Activity activity, AlertDialog dialog)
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
