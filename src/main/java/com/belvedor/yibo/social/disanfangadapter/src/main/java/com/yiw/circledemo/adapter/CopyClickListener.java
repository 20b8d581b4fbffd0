/*
 * Copies the long-pressed content to the clipboard and closes its dialog.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CopyClickListener implements View.OnClickListener {
    final ContentLongClickListener owner;
    final AlertDialog dialog;

    CopyClickListener(ContentLongClickListener owner, AlertDialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        ((ClipboardManager) this.owner.holder.context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.owner.content.trim());
        // The copied text is the owner's content with surrounding whitespace trimmed, set through
        // the legacy android.text.ClipboardManager. The dialog closed here is the one
        // ContentLongClickListener showed.
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
