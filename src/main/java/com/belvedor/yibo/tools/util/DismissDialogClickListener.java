/*
 * Dismisses the dialog it was built with when clicked. The work is wrapped in NBSEventTraceEngine
 * enter and exit calls so the click is traced.
 */
package com.belvedor.yibo.tools.util;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

final class DismissDialogClickListener implements View.OnClickListener {
	final AlertDialog dialog;

	DismissDialogClickListener(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View paramView) {
		NBSEventTraceEngine.onClickEventEnter(paramView, this);
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}
}
