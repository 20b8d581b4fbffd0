/*
 * Click handler that only dismisses the AlertDialog it was built with, wrapping the dismissal in
 * NBSEventTraceEngine enter and exit calls. It is constructed with a CommentLongClickListener2
 * alongside that dialog.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 忽略
 */
class DismissDialogListener implements View.OnClickListener {
    final CommentLongClickListener2 longClickListener;
    final AlertDialog dialog;

    DismissDialogListener(CommentLongClickListener2 longClickListener, AlertDialog dialog) {
        this.longClickListener = longClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
