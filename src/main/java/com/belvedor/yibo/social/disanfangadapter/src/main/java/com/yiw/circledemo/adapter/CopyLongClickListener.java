/*
 * On a long press, inflates a small copy dialog and binds its two buttons to the confirm and
 * cancel listeners. Both listeners get this object and the dialog, so they can read the text and
 * close it.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;

class CopyLongClickListener implements View.OnLongClickListener{

    final CircleAdapter2 adapter;
    final  String text;

    CopyLongClickListener(CircleAdapter2 adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public boolean onLongClick(View v) {
        View contentView = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_copy, null);
        final AlertDialog tDialog = new AlertDialog.Builder(adapter.context).create();
        ((TextView)contentView.findViewById(R.id.tv_copy)).setOnClickListener(new CopyConfirmClickListener(this, tDialog));
        ((TextView)contentView.findViewById(R.id.tv_cancel)).setOnClickListener(new CopyCancelClickListener(this, tDialog));
        // The content view is set after show(), because the dialog installs its own layout when
        // first shown and would replace a view set earlier.
        tDialog.show();
        tDialog.getWindow().setContentView(contentView);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
