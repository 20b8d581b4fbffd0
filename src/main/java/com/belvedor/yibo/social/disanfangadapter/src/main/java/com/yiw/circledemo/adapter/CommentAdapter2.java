/*
 * Renders each CommentItem as one styled line: a clickable author name, an optional " 回复 " plus a
 * clickable reply target, a colored colon and a clickable trailing segment. Name taps go to
 * UserClickListener and the trailing segment to CommentClickableSpan, and both read this adapter's
 * context, sourceType and fragment. sourceType picks the host: 0 expects the context to be a
 * Social_TimeLine_New_Activity, and 1 expects the fragment to be a Socail_FollowTimeline_Fragment,
 * which only the three-argument constructor supplies.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.span.ClickableListenerSpan;
import com.belvedor.yibo.social.fragment.Socail_FollowTimeline_Fragment;
import com.belvedor.yibo.social.view.LinkTouchMovement;
import com.belvedor.yibo.tools.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter2 extends BaseAdapter {
    private List<CommentItem> comments = new ArrayList<>();

    class CommentViewHolder {
        TextView commentText;
    }

    /**
     * Package-visible, so the span and listener classes in this package can launch activities and
     * read the host type.
     */
    Context context;
    int sourceType;
    Fragment fragment;

    public CommentAdapter2(Context context, int sourceType) {
        this.context = context;
        this.sourceType = sourceType;
    }

    public CommentAdapter2(Context context, int sourceType, Fragment fragment) {
        this.context = context;
        this.sourceType = sourceType;
        this.fragment = fragment;
    }

    /**
     * Null is ignored and the old list kept; the list reference is stored, not copied, and no
     * redraw is triggered here.
     */
    public void setComments(List<CommentItem> datas) {
        if (datas != null) {
            this.comments = datas;
        }
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CommentViewHolder holder;
        Logger.log("numbbbbbbb", position + "");
        if (convertView == null) {
            holder = new CommentViewHolder();
            convertView = View.inflate(context, R.layout.im_social_item_comment, null);
            holder.commentText = (TextView) convertView.findViewById(R.id.commentTv);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        final CommentItem comment = comments.get(position);
        // A fresh long-click listener is set on every bind; it returns false, so long presses are
        // not consumed here.
        holder.commentText.setOnLongClickListener(new CommentLongClickListener3(this));

        String author = comment.getAuthor().getName();
        String authorId = comment.getAuthor().getId();

        // Both default to empty, so a comment without a reply target skips the reply segment
        // below.
        String replyUser = "";
        String replyUserId = "";
        if (comment.getReplyTo() != null) {
            replyUser = comment.getReplyTo().getName();
            replyUserId = comment.getReplyTo().getId();
        }


        // Example: author A replying to B with trailing text "ok" builds "A 回复 B:ok", with A and B
        // each clickable through their own id.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(buildUserSpan(author, authorId));
        if (!TextUtils.isEmpty(replyUser)) {
            sb.append(" 回复 ").append(buildUserSpan(replyUser, replyUserId));
        }

        String cxt = ":";
        SpannableString msp = new SpannableString(cxt);
        msp.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5c8aca)),
                0,
                cxt.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(msp);


        String comm = comment.getTime();
        SpannableString more = new SpannableString(comm);
        // The trailing text comes from getTime(), and its span opens the reply or delete flow when
        // tapped.
        more.setSpan(new CommentClickableSpan(this, comment), 0, comm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(more);


        holder.commentText.setText(sb);
        // A transparent highlight keeps a pressed span from being painted with a highlight
        // background, and a TextView needs a movement method to deliver clicks to its clickable
        // spans.
        holder.commentText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        holder.commentText.setMovementMethod(new LinkTouchMovement());


        return convertView;
    }

    @NonNull
    private SpannableString buildUserSpan(String authorName, String userId) {
        // The click span covers the whole name, from 0 to its length, and carries the user id and
        // name for UserClickListener.
        SpannableString authorSp = new SpannableString(authorName);
        authorSp.setSpan(new ClickableListenerSpan(new UserClickListener(this, userId, authorName)), 0, authorSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return authorSp;
    }

    /**
     * Starts login from the activity (type 0) or the fragment (type 1) and sets that host's
     * refresh flag to 1. For any other sourceType no screen starts, but the slide transition still
     * runs on the context, which must be an Activity.
     */
    public void startLogin() {
        Intent intent = new Intent(context, Login_Activity.class);
        switch (sourceType) {
            case 0:
                context.startActivity(intent);
                ((Social_TimeLine_New_Activity) context).setRefreshFlag(1);
                break;
            case 1:
                fragment.startActivity(intent);
                ((Socail_FollowTimeline_Fragment) (fragment)).setRefreshFlag(1);
                break;
        }
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
