/*
 * Carries a user's id, display name and avatar URL as three strings between screens through a
 * Parcel; the timeline code builds one for each like entry with the three-argument constructor.
 * The getters come in pairs that return the same field, so either name reads the same value.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A circle user: id, nick name and head image URL, passed inside the circle beans as a Parcelable.
 */
public class User implements Parcelable {

    /**
     * Package-private, so any class in the bean package can read or set these fields directly.
     */
    String userId;
    String userName;
    String avatarUrl;

    public User() {
    }

    public User(String userId, String userName, String avatarUrl) {
        this.userId = userId;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
    }

    public String getId() {
        return userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return avatarUrl;
    }

    public String getAvatar() {
        return avatarUrl;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as UserCreator.readUser: userId, userName, avatarUrl.
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
    }

    public static final Parcelable.Creator<User> CREATOR = new UserCreator();
}
