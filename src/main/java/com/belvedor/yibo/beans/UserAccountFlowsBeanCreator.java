/*
 * Parcelable creator that rebuilds the bean by writing its fields directly, which relies on
 * package access to UserAccountFlowsBean's fields.
 */
package com.belvedor.yibo.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a UserAccountFlowsBean in the exact order UserAccountFlowsBean.writeToParcel writes it.
 */
final class UserAccountFlowsBeanCreator implements Parcelable.Creator<UserAccountFlowsBean> {

    @Override
    public UserAccountFlowsBean createFromParcel(Parcel parcel) {
        UserAccountFlowsBean item = new UserAccountFlowsBean();
        // Parcel reads are positional: two ints bracket seven strings, and any change to this
        // sequence or to a field's type must be matched on the writing side, or every later field
        // shifts.
        item.type = parcel.readInt();
        item.time = parcel.readString();
        item.title = parcel.readString();
        item.remark = parcel.readString();
        item.balance = parcel.readString();
        item.amount = parcel.readString();
        item.orderNo = parcel.readString();
        item.status = parcel.readString();
        item.count = parcel.readInt();
        return item;
    }

    @Override
    public UserAccountFlowsBean[] newArray(int size) {
        return new UserAccountFlowsBean[size];
    }
}
