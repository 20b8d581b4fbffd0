/*
 * Copy button of the comment long-press dialog: puts the pressed comment's text on the clipboard
 * and closes the dialog.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CopyCommentListener implements View.OnClickListener {
    final CommentLongClickListener listener;
    final AlertDialog dialog;
    final int position;

    CopyCommentListener(CommentLongClickListener commentLongClickListener, int i, AlertDialog alertDialog) {
        this.listener = commentLongClickListener;
        // Index into the long-click listener's comment list, fixed when the dialog was built.
        this.position = i;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        ((ClipboardManager) this.listener.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(((CommentItem) this.listener.comments.get(this.position)).getTime().trim());
        // Dismissal follows the copy, which takes that comment's getTime() text, trimmed, through
        // the android.text ClipboardManager.
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
