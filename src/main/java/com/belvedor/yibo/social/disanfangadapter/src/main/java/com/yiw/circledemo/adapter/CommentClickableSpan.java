/*
 * Clickable span for the trailing text of a comment row built by CommentAdapter2. It draws without
 * an underline and, on tap, offers either deletion or a reply. Logged-out users are sent to the
 * adapter's startLogin, and the host activity or fragment is chosen by the adapter's sourceType.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Write_Comment_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CommentClickableSpan extends ClickableSpan {
    final CommentAdapter2 adapter;
    final CommentItem comment;

    CommentClickableSpan(CommentAdapter2 adapter, CommentItem comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // ViewCompat.MEASURED_STATE_MASK is used as the color, which paints the text opaque black;
        // the underline ClickableSpan draws by default is turned off.
        paint.setColor(ViewCompat.MEASURED_STATE_MASK);
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (AppApplication.getInstance().loggedIn) {
            // Content equal to "1" opens the delete dialog, and any other content opens the reply
            // writer; getContent must not be null.
            if (this.comment.getContent().equals("1")) {
                View dialogView = LayoutInflater.from(this.adapter.context).inflate(R.layout.dialog_circledelete, null);
                AlertDialog dialog = (new AlertDialog.Builder(this.adapter.context)).create();
                ((Button) dialogView.findViewById(R.id.cancel_button)).setOnClickListener(new CancelDialogListener2(this, dialog));
                ((Button) dialogView.findViewById(R.id.delete_button)).setOnClickListener(new DeleteCommentListener(this, dialog));
                dialog.show();
                // The custom view is set after show(), because AlertDialog builds its own content
                // when first shown and would replace a view set earlier.
                dialog.getWindow().setContentView(dialogView);
            } else {
                Intent intent = new Intent(this.adapter.context, Write_Comment_Activity.class);
                // getLikeCount is sent as reply_to_status_id, and the hint names the author being
                // replied to.
                intent.putExtra("reply_to_status_id", this.comment.getLikeCount());
                intent.putExtra("hintText", "回复：" + this.comment.getAuthor().getName());
                // Activity hosts use request code 120 and fragment hosts 100; other sourceType
                // values start nothing but still run the transition below.
                switch (this.adapter.sourceType) {
                    case 0:
                        ((Social_TimeLine_New_Activity) this.adapter.context).startActivityForResult(intent, 120);
                        break;
                    case 1:
                        this.adapter.fragment.startActivityForResult(intent, 100);
                }

                ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } else {
            this.adapter.startLogin();
        }

        NBSEventTraceEngine.onClickEventExit();
    }
}
