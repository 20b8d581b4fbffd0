/*
 * Delete button handler for the comment dialog. It dismisses the dialog and, at most once per 10
 * seconds per comment, asks the host chosen by sourceType to requestById with the comment's
 * getLikeCount value.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.belvedor.yibo.social.fragment.Socail_FollowTimeline_Fragment;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 删除评论
 */
class DeleteCommentListener implements View.OnClickListener {
    final CommentClickableSpan span;
    final AlertDialog dialog;

    DeleteCommentListener(CommentClickableSpan span, AlertDialog dialog) {
        this.span = span;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The comment's timestamp is compared as the last delete time: a tap 4,000 ms after it
        // only closes the dialog, while one 10,000 ms or more after it sends the request.
        if (System.currentTimeMillis() - this.span.comment.getTimestamp() < 10000L) {
            this.dialog.dismiss();
            NBSEventTraceEngine.onClickEventExit();
        } else {
            this.dialog.dismiss();
            switch (this.span.adapter.sourceType) {
                case 0:
                    ((Social_TimeLine_New_Activity) this.span.adapter.context).requestById(this.span.comment.getLikeCount());
                    break;
                case 1:
                    ((Socail_FollowTimeline_Fragment) this.span.adapter.fragment).requestById(this.span.comment.getLikeCount());
            }

            // Stamped only after a request is sent, so the next 10-second window starts from this
            // tap.
            this.span.comment.setTimestamp(System.currentTimeMillis());
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
