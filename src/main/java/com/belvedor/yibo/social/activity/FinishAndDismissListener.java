/*
 * Click handler for a dialog's confirm button. It finishes the Write_Comment_Activity with a
 * slide-out-to-the-right transition and then dismisses the dialog.
 */
package com.belvedor.yibo.social.activity;

import android.app.AlertDialog;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 对话框监听器-点击确定（返回前一页面）
 */
class FinishAndDismissListener implements View.OnClickListener {

	final Write_Comment_Activity activity;
	 final AlertDialog dialog;
	 
	 FinishAndDismissListener(Write_Comment_Activity activity,AlertDialog dialog) {
		this.activity=activity;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		// finish() only schedules the close, so the overridePendingTransition call after it still
		// sets the exit animation. The dialog is dismissed in the same handler, before the
		// activity is torn down.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// 返回前一页
		activity.finish();
		
		// 退出动画 右出
		activity.overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);

		// 关闭对话框
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}
}
