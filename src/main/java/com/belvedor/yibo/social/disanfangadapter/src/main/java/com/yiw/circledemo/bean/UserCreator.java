/*
 * Rebuilds a User from a Parcel by reading three strings in order: id, name and avatar URL.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class UserCreator implements Parcelable.Creator<User> {

    @Override
    public User createFromParcel(Parcel parcel) {
        return readUser(parcel);
    }

    @Override
    public User[] newArray(int size) {
        return newUserArray(size);
    }

    public User readUser(Parcel parcel) {
        User item = new User();
        // The id is read as a String; the same order must be kept by whatever writes a User.
        item.userId = parcel.readString();
        item.userName = parcel.readString();
        item.avatarUrl = parcel.readString();
        return item;
    }

    public User[] newUserArray(int size) {
        return new User[size];
    }
}
