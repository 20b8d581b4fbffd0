/*
 * Rebuilds a CommentItem from a Parcel by reading content, count, the two users, time and
 * timestamp in the order CommentItem writes them. It also makes typed arrays.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CommentItemCreator implements Parcelable.Creator<CommentItem> {

    @Override
    public CommentItem createFromParcel(Parcel parcel) {
        return readCommentItem(parcel);
    }

    @Override
    public CommentItem[] newArray(int size) {
        return newCommentItemArray(size);
    }

    public CommentItem readCommentItem(Parcel parcel) {
        CommentItem item = new CommentItem();
        item.content = parcel.readString();
        item.likeCount = parcel.readInt();
        // Both users are read with User's class loader so their Parcelable type can be resolved; a
        // null written for a user reads back as null.
        item.author = parcel.readParcelable(User.class.getClassLoader());
        item.replyTo = parcel.readParcelable(User.class.getClassLoader());
        item.time = parcel.readString();
        item.timestamp = parcel.readLong();
        return item;
    }

    public CommentItem[] newCommentItemArray(int size) {
        return new CommentItem[size];
    }
}
