/*
 * Rebuilds a FavortItem from a Parcel, reading the int id first and then the User, to match
 * FavortItem.writeToParcel.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class FavortItemCreator implements Parcelable.Creator<FavortItem> {

    @Override
    public FavortItem createFromParcel(Parcel parcel) {
        return readFavortItem(parcel);
    }

    @Override
    public FavortItem[] newArray(int size) {
        return newFavortItemArray(size);
    }

    public FavortItem readFavortItem(Parcel parcel) {
        FavortItem item = new FavortItem();
        // Swapping these two reads would misalign the Parcel and read the user's data as the id.
        item.userId = parcel.readInt();
        item.user = parcel.readParcelable(User.class.getClassLoader());
        return item;
    }

    public FavortItem[] newFavortItemArray(int size) {
        return new FavortItem[size];
    }
}
