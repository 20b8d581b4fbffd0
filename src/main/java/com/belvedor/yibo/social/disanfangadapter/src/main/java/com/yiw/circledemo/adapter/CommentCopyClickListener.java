/*
 * Copies a comment's text to the clipboard from the long-press dialog and then closes the dialog.
 * The text is the trimmed getTime() value of the CommentItem at the stored position, taken from
 * one of the owner's two lists.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CommentCopyClickListener implements View.OnClickListener {
    final CommentLongClickListener2 owner;
    final int position;
    final AlertDialog dialog;

    CommentCopyClickListener(CommentLongClickListener2 owner, int position, AlertDialog dialog) {
        super();
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        ClipboardManager clipboard = (ClipboardManager) this.owner.holder.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With more than 10 comments the position indexes extraComments, otherwise comments. For
        // example, 12 comments and position 3 copy extraComments.get(3).
        if(this.owner.comments.size() > 10) {
            clipboard.setText(((CommentItem) this.owner.extraComments.get(this.position)).getTime().trim());
        } else {
            clipboard.setText(((CommentItem) this.owner.comments.get(this.position)).getTime().trim());
        }
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
