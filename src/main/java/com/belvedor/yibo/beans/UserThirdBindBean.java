/*
 * Holds one third-party account binding, a platform name and an open id, and implements Android's
 * Parcelable so it can be passed in a Parcel.
 */
package com.belvedor.yibo.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class UserThirdBindBean implements Parcelable {
    String platformName;
    String openId;

    public UserThirdBindBean() {
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // platformName goes first and openId second; CREATOR must read them back in that order.
        dest.writeString(platformName);
        dest.writeString(openId);
    }

    public static final Parcelable.Creator<UserThirdBindBean> CREATOR = new UserThirdBindBeanCreator();
}
