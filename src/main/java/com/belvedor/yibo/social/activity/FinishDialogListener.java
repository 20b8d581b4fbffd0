/*
 * Click handler for the exit dialog's confirm button on Social_Post_Activity. It finishes the
 * activity, sets a slide-left-in/slide-right-out transition and dismisses the dialog.
 */
package com.belvedor.yibo.social.activity;

import android.app.AlertDialog;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 退出对话框监听器-点击确定（确定退出）
 */
 class FinishDialogListener implements View.OnClickListener {

	final Social_Post_Activity activity;
	 final AlertDialog dialog;
	 
	FinishDialogListener(Social_Post_Activity activity,AlertDialog dialog) {
		this.activity=activity;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// overridePendingTransition must follow finish() to apply to this exit.
		activity.finish();
		
		//退出时从左侧动画
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}
}
