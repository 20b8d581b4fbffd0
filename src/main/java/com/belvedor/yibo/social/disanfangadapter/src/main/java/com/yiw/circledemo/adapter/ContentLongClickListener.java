/*
 * Shows the copy dialog when content is long-pressed. The string captured at construction is what
 * CopyClickListener later copies. The same AlertDialog goes to both the copy and cancel listeners
 * so either can dismiss it.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;

class ContentLongClickListener implements View.OnLongClickListener {
    final CircleAdapter holder;
    final String content;

    ContentLongClickListener(CircleAdapter holder, String content) {
        super();
        this.holder = holder;
        this.content = content;
    }

    @Override
    public boolean onLongClick(View view) {
        AlertDialog dialog = null;
        View dialogView = LayoutInflater.from(this.holder.context).inflate(R.layout.dialog_copy, null);
        TextView tx_copy = (TextView) dialogView.findViewById(R.id.tv_copy);
        dialog = new AlertDialog.Builder(this.holder.context).create();
        tx_copy.setOnClickListener(new CopyClickListener(this, dialog));
        ((TextView) dialogView.findViewById(R.id.tv_cancel)).setOnClickListener(new CancelClickListener(this, dialog));
        // Shown first so that the custom view set on its window next is not replaced by the
        // dialog's default layout.
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        return true;
    }
}
