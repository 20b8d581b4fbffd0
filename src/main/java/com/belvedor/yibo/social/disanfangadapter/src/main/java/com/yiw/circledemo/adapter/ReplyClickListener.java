/*
 * Confirms a reply action from a dialog. Unless the owner's item was stamped less than 10 seconds
 * ago, it calls Social_Detail_Activity.submitAction with the item's getLikeCount() value and then
 * stamps the item with the current time.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ReplyClickListener implements View.OnClickListener {
    final CommentItemClickListener owner;
    final AlertDialog dialog;

    ReplyClickListener(CommentItemClickListener owner, AlertDialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Ignore repeated confirmations within 10 seconds
        if(System.currentTimeMillis() - this.owner.item.getTimestamp() < 10000)
        {
            this.dialog.dismiss();
            // The early return also calls the exit hook, so each enter call stays paired with an
            // exit.
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        this.dialog.dismiss();
        Logger.log("rgqrqewgqwgwf", "dfadfasdf");
        ((Social_Detail_Activity) this.owner.adapter.context).submitAction(this.owner.item.getLikeCount());
        // The stamp is set after the submit, so the window counts from here; a second tap 4000 ms
        // later sees 4000 < 10000 and only closes the dialog.
        this.owner.item.setTimestamp(System.currentTimeMillis());
        NBSEventTraceEngine.onClickEventExit();
    }
}
