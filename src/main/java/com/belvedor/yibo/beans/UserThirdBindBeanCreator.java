/*
 * Rebuilds a UserThirdBindBean from a parcel by writing its fields directly, which needs them
 * visible within the package.
 */
package com.belvedor.yibo.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a UserThirdBindBean reading platformName, then openId.
 */
final class UserThirdBindBeanCreator implements Parcelable.Creator<UserThirdBindBean> {

    @Override
    public UserThirdBindBean createFromParcel(Parcel parcel) {
        UserThirdBindBean item = new UserThirdBindBean();
        // Read order is positional; swapping these two lines would put each value into the other
        // field.
        item.platformName = parcel.readString();
        item.openId = parcel.readString();
        return item;
    }

    @Override
    public UserThirdBindBean[] newArray(int size) {
        return new UserThirdBindBean[size];
    }
}
