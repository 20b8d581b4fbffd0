/*
 * Rebuilds a CircleItem from a Parcel by reading each field in the order CircleItem.writeToParcel
 * wrote it. It also supplies typed arrays for the Parcelable machinery. It sets the
 * package-private fields directly instead of going through the setters.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;

final class CircleItemCreator implements Parcelable.Creator<CircleItem> {

    @Override
    public CircleItem createFromParcel(Parcel parcel) {
        return readCircleItem(parcel);
    }

    @Override
    public CircleItem[] newArray(int size) {
        return newCircleItemArray(size);
    }

    public CircleItem readCircleItem(Parcel parcel) {
        CircleItem item = new CircleItem();
        // The class loader passed is the one for SparseArray, and it is used to resolve the values
        // stored in the array.
        item.extraData = parcel.readSparseArray(SparseArray.class.getClassLoader());
        item.type = parcel.readString();
        item.status = parcel.readString();
        item.favortCount = parcel.readInt();
        item.commentCount = parcel.readInt();
        item.time = parcel.readString();
        item.place = parcel.readString();
        item.content = parcel.readString();
        item.picture = parcel.readString();
        // Each list is created fresh before it is filled, because readStringList and readTypedList
        // append into an existing list.
        item.imageUrls = new ArrayList<>();
        parcel.readStringList(item.imageUrls);
        item.favorts = new ArrayList<>();
        parcel.readTypedList(item.favorts, FavortItem.CREATOR);
        item.comments = new ArrayList<>();
        parcel.readTypedList(item.comments, CommentItem.CREATOR);
        item.user = parcel.readParcelable(User.class.getClassLoader());
        // The array length of 2 has to match the two flags written by writeToParcel; liked comes
        // first and commentable second.
        boolean[] boolArr = new boolean[2];
        parcel.readBooleanArray(boolArr);
        item.liked = boolArr[0];
        item.commentable = boolArr[1];
        return item;
    }

    public CircleItem[] newCircleItemArray(int size) {
        return new CircleItem[size];
    }

}
