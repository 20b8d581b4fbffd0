/*
 * Lists the comments of one post. setComments hands in the list, and getView binds each row's
 * avatar, author name and a text line made of an optional clickable reply prefix followed by the
 * comment text. Taps on the avatar, the name, the reply-name span and the text each get their own
 * listener, built on every bind; text taps go to CommentItemClickListener. startLogin sends
 * logged-out users to login and needs the context to be a Social_Detail_Activity.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.User;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.span.ClickableListenerSpan;
import com.belvedor.yibo.social.view.LinkTouchMovement;
import com.belvedor.yibo.tools.display.ImageHelper;
import com.belvedor.yibo.views.caiqr_view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {

    private CommentClickCallback callback;
    Context context;
    /**
     * Empty until setComments is called, so getCount is 0; a null list passed later is ignored.
     */
    private List<CommentItem> comments = new ArrayList();

    class ViewHolder {
        TextView contentView;
        TextView nameView;
        CircleImageView avatarView;

        ViewHolder() {
        }
    }

    public interface CommentClickCallback {
        void onCommentClick(int i);
    }

    public CommentAdapter(Context context) {
        this.context = context;
    }

    public void setComments(List<CommentItem> items) {
        if (items != null) {
            this.comments = items;
        }
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only new rows inflate and look up views; recycled rows take the holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(this.context, R.layout.im_social_item_comment_detail, null);
            holder.contentView = (TextView) convertView.findViewById(R.id.commentTv);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.iv_user);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentItem item = this.comments.get(position);
        // A new listener on every bind ties the text tap to this row's comment.
        holder.contentView.setOnClickListener(new CommentItemClickListener(this, item));
        // getAuthor() must be non-null; its name, id and head image fill the row.
        String author = item.getAuthor().getName();
        String authorId = item.getAuthor().getId();
        // The empty defaults mean there is no reply prefix when getReplyTo() is null or its name
        // is empty.
        String replyto = "";
        User authorItem = item.getAuthor();
        AppApplication.getInstance().getImageLoader().displayImage(authorItem.getHeadUrl(), holder.avatarView, ImageHelper.getDisplayOptions());
        holder.avatarView.setOnClickListener(new UserTimelineByUserListener(this, authorId, authorItem));
        holder.nameView.setText(author);
        holder.nameView.setOnClickListener(new UserTimelineListener(this, authorId, authorItem));
        String replytoUserID = "";
        if (item.getReplyTo() != null) {
            replyto = item.getReplyTo().getName();
            replytoUserID = item.getReplyTo().getId();
        }
        SpannableStringBuilder spanBuidler = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(replyto)) {
            // For a reply to user A, the line reads 回复 A: followed by the comment, and only A is
            // clickable.
            spanBuidler.append("回复 ").append(buildUserSpan(replyto, replytoUserID)).append(": ");
        }
        // The comment body comes from getTime().
        spanBuidler.append(item.getTime());
        holder.contentView.setText(spanBuidler);
        // The span needs a movement method on the TextView to receive taps, so LinkTouchMovement
        // is set on every bind.
        holder.contentView.setMovementMethod(new LinkTouchMovement());
        return convertView;
    }

    @android.support.annotation.NonNull
    private SpannableString buildUserSpan(String userName, String userId) {
        SpannableString spanUser = new SpannableString(userName);
        spanUser.setSpan(new ClickableListenerSpan(new UserNameTimelineListener(this, userId, userName)), 0, spanUser.length(), 33);
        return spanUser;
    }

    @Override
    public int getCount() {
        return this.comments.size();
    }

    @Override
    public Object getItem(int position) {
        return this.comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * The context must be a Social_Detail_Activity, which also gets refresh flag 1, and an
     * Activity for the slide transition; any other context throws ClassCastException after login
     * has already started.
     */
    public void startLogin() {
        Intent intent = new Intent(this.context, Login_Activity.class);
        this.context.startActivity(intent);
        ((Social_Detail_Activity) this.context).setRefreshFlag(1);
        ((Activity) this.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
