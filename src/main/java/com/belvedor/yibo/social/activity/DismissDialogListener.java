/*
 * Click handler for the cancel button of a confirmation dialog. It only dismisses the dialog and
 * leaves the Write_Comment_Activity open.
 */
package com.belvedor.yibo.social.activity;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 退出对话框监听器-点击取消（取消退出）
 */
 class DismissDialogListener implements View.OnClickListener {

	final Write_Comment_Activity activity;
	 final AlertDialog dialog;
	 
	DismissDialogListener(Write_Comment_Activity activity,AlertDialog dialog) {
		this.activity=activity;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		// The enter and exit calls to the tracing engine bracket the handler so the click is
		// recorded.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// 取消关闭对话框
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}
}
