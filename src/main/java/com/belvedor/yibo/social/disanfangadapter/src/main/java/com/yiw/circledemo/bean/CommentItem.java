/*
 * Holds one comment on a post: text, a count, a display time, a timestamp, the author and the user
 * replied to. It can be sent through Parcel. Timeline-named setters store into the same fields the
 * plain getters read. CommentItemCreator has to read the fields in the order writeToParcel writes
 * them.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentItem implements Parcelable {

    String content; //评论内容
    int likeCount;
    String time; // 时间文案
    /**
     * Defaults to 0 until set; it is parceled as a long and kept apart from the display string in
     * time.
     */
    long timestamp = 0;
    User author;
    User replyTo;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public User getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(User replyTo) {
        this.replyTo = replyTo;
    }

    // 时间线接口的字段名; 各自写入适配器读取的字段 (getLikeCount 读 id, getContent 读 canDelete)
    public int getId() {
        return likeCount;
    }

    public void setId(int id) {
        this.likeCount = id;
    }

    /**
     * setUser fills author and setToReplyUser fills replyTo, so getAuthor and getReplyTo return
     * what the timeline setters stored.
     */
    public void setUser(User user) {
        this.author = user;
    }

    public void setToReplyUser(User toReplyUser) {
        this.replyTo = toReplyUser;
    }

    public void setCanDelete(String canDelete) {
        this.content = canDelete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is content, likeCount, author, replyTo, time, timestamp. readCommentItem
        // follows this sequence, so both must change together.
        dest.writeString(content);
        dest.writeInt(likeCount);
        dest.writeParcelable(author, flags);
        dest.writeParcelable(replyTo, flags);
        dest.writeString(time);
        dest.writeLong(timestamp);
    }

    public static final  Parcelable.Creator<CommentItem> CREATOR = new CommentItemCreator();

}
