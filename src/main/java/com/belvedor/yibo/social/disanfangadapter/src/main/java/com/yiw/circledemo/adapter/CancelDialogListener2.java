/*
 * Cancel button handler for the delete dialog that CommentClickableSpan builds. It only dismisses
 * the dialog and leaves the comment as it is, with the dismissal wrapped in NBSEventTraceEngine
 * enter and exit calls.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 忽略评论（直接关闭对话框，不做任何操作）
 */
class CancelDialogListener2 implements View.OnClickListener {
    final CommentClickableSpan span;
    final AlertDialog dialog;

    CancelDialogListener2(CommentClickableSpan span, AlertDialog dialog) {
        this.span = span;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
