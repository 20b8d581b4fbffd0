/*
 * Long-pressing a comment row opens a small dialog: its copy button hands the row position to
 * CopyCommentListener, and its cancel button closes the dialog.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvedor.yibo.R;

import java.util.List;

class CommentLongClickListener implements AdapterView.OnItemLongClickListener {
    final CircleAdapter2 adapter;
    /**
     * A raw list indexed by the pressed position, so it must line up with the rows of the list
     * this handler is attached to.
     */
    final List comments;

    CommentLongClickListener(CircleAdapter2 circleAdapter2, List list) {
        this.adapter = circleAdapter2;
        this.comments = list;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        View dialogView = LayoutInflater.from(this.adapter.context).inflate(R.layout.dialog_copy, null);
        AlertDialog dialog = new AlertDialog.Builder(this.adapter.context).create();
        ((TextView) dialogView.findViewById(R.id.tv_copy)).setOnClickListener(new CopyCommentListener(this, position, dialog));
        ((TextView) dialogView.findViewById(R.id.tv_cancel)).setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        // Returning true consumes the long press, so no item click follows.
        return true;
    }
}
