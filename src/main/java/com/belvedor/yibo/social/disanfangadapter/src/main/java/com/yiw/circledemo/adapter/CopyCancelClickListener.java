/*
 * Closes the copy dialog without touching the clipboard; it is the cancel half of the pair that
 * CopyLongClickListener wires up.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CopyCancelClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final CopyLongClickListener longClickListener;

    CopyCancelClickListener(CopyLongClickListener longClickListener, AlertDialog d) {
        this.longClickListener = longClickListener;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only the dialog it was built with is dismissed; the long-click listener reference plays
        // no part here.
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
