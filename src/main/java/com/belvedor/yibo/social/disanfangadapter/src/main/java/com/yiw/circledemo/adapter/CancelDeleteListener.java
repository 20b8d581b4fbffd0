/*
 * Closes the delete-confirmation dialog that CommentItemClickListener opens on a comment when its
 * cancel button is tapped.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CancelDeleteListener implements View.OnClickListener {
    final CommentItemClickListener listener;
    final AlertDialog dialog;

    CancelDeleteListener(CommentItemClickListener commentItemClickListener, AlertDialog alertDialog) {
        this.listener = commentItemClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Dismissing leaves the comment as it was; the click sits between the trace engine's enter
        // and exit calls.
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
