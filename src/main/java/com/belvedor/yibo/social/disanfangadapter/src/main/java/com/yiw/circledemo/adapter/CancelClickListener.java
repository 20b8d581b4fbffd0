/*
 * Closes the copy dialog opened by ContentLongClickListener without copying anything, between the
 * trace engine's enter and exit calls.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CancelClickListener implements View.OnClickListener {
    final ContentLongClickListener owner;
    final AlertDialog dialog;

    CancelClickListener(ContentLongClickListener owner, AlertDialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // This is the same AlertDialog that ContentLongClickListener handed to both of its dialog
        // listeners.
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
