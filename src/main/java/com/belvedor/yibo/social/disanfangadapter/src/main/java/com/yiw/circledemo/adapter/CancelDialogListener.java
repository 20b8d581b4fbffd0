/*
 * Closes the copy dialog that CommentLongClickListener opens on a long-pressed comment when its
 * cancel button is tapped, without copying anything.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CancelDialogListener implements View.OnClickListener {
    final CommentLongClickListener listener;
    final AlertDialog dialog;

    CancelDialogListener(CommentLongClickListener commentLongClickListener, AlertDialog alertDialog) {
        this.listener = commentLongClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only the dialog is dismissed; the trace enter and exit calls bracket the click.
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
