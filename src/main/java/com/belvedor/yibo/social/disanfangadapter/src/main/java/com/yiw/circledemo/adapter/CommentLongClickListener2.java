/*
 * Answers a long press on a comment row by showing the copy dialog. The copy entry gets a
 * CommentCopyClickListener that holds the pressed position. The cancel entry gets a
 * DismissDialogListener, and both share one AlertDialog.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvedor.yibo.R;

import java.util.ArrayList;
import java.util.List;

class CommentLongClickListener2 implements AdapterView.OnItemLongClickListener {
    final CircleAdapter holder;
    final List comments;
    final ArrayList extraComments;

    CommentLongClickListener2(CircleAdapter holder, List comments, ArrayList extraComments) {
        super();
        this.holder = holder;
        this.comments = comments;
        this.extraComments = extraComments;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        AlertDialog dialog = null;
        View dialogView = LayoutInflater.from(this.holder.context).inflate(R.layout.dialog_copy, null);
        dialog = new AlertDialog.Builder(this.holder.context).create();
        ((TextView) dialogView.findViewById(R.id.tv_copy)).setOnClickListener(new CommentCopyClickListener(this, position, dialog));
        ((TextView) dialogView.findViewById(R.id.tv_cancel)).setOnClickListener(new DismissDialogListener(this, dialog));
        // The dialog is shown before its window content is set, because showing an AlertDialog
        // installs its own layout, which would replace a view set earlier.
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        // Returning true marks the long press as consumed.
        return true;
    }
}
