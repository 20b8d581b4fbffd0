/*
 * Confirms the copy dialog: it puts the long-clicked text, trimmed of surrounding whitespace, on
 * the system clipboard and then dismisses the dialog.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CopyConfirmClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final CopyLongClickListener longClickListener;

    CopyConfirmClickListener(CopyLongClickListener longClickListener, AlertDialog d) {
        this.longClickListener = longClickListener;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The clipboard service comes from the adapter's context, which the long-click listener
        // holds.
        ClipboardManager clipboard = (ClipboardManager) longClickListener.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Trimming means text such as "  hi \n" is copied as "hi".
        clipboard.setText(longClickListener.text.trim());
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
