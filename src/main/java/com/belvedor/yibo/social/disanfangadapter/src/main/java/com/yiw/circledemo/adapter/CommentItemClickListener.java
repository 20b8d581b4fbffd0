/*
 * Handles a tap on a comment's text. Logged-out users go to login; a comment whose getContent() is
 * "1" gets a dialog with cancel and delete buttons; any other comment opens the reply writer from
 * the Social_Detail_Activity context.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Write_Comment_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CommentItemClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final CommentItem item;

    CommentItemClickListener(CommentAdapter adapter, CommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (AppApplication.getInstance().loggedIn) {
            Logger.log("asdasdasdaffsdf", "fsfsdfsdf");
            // equals is called on getContent(), so the content must be non-null for logged-in
            // taps.
            if (this.item.getContent().equals("1")) {
                Logger.log("dfsdfs", "fsdfsdf");
                View dialogView = LayoutInflater.from(this.adapter.context).inflate(R.layout.dialog_circledelete, null);
                AlertDialog dialog = new AlertDialog.Builder(this.adapter.context).create();
                ((Button) dialogView.findViewById(R.id.cancel_button)).setOnClickListener(new CancelDeleteListener(this, dialog));
                ((Button) dialogView.findViewById(R.id.delete_button)).setOnClickListener(new ReplyClickListener(this, dialog));
                dialog.show();
                // The custom layout is set after show() because an AlertDialog builds its default
                // content on first show, which would replace a layout set earlier.
                dialog.getWindow().setContentView(dialogView);
                // Each return comes after the exit trace call, so every path closes the bracket
                // opened on entry.
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            Intent intent = new Intent(this.adapter.context, Write_Comment_Activity.class);
            // The reply target extra carries getLikeCount(), and the hint names the comment's
            // author.
            intent.putExtra("reply_to_status_id", this.item.getLikeCount());
            intent.putExtra("hintText", "回复：" + this.item.getAuthor().getName());
            ((Social_Detail_Activity) this.adapter.context).startActivityForResult(intent, 120);
            ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        // Logged-out taps go to the adapter's login flow.
        this.adapter.startLogin();
        NBSEventTraceEngine.onClickEventExit();
    }
}
