/*
 * Records one like on a post: the liking user's numeric id and user object. It can be passed
 * through Parcel in the order read back by FavortItemCreator.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FavortItem implements Parcelable {

    User user;
    int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Timeline-named alias that writes userId, so getUserId returns the id.
     */
    public void setId(int id) {
        this.userId = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes before the user, which is the order readFavortItem expects.
        dest.writeInt(userId);
        dest.writeParcelable(user, flags);
    }

    public static final Parcelable.Creator<FavortItem> CREATOR = new FavortItemCreator();

}
