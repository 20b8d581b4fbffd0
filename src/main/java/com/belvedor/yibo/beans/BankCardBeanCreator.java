/*
 * Parcelable.Creator for BankCardBean. It reads each field straight into the bean in a fixed
 * order, so it has to stay in the package of BankCardBean's fields.
 */
package com.belvedor.yibo.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a BankCardBean in the exact order BankCardBean.writeToParcel writes it (bankId, then the branch address).
 */
final class BankCardBeanCreator implements Parcelable.Creator<BankCardBean> {

    @Override
    public BankCardBean createFromParcel(Parcel parcel) {
        // A parcel holds only values, so the fields must be read in the same order they were
        // written. One swapped line would shift every field after it.
        BankCardBean item = new BankCardBean();
        item.bankName = parcel.readString();
        item.cardNumber = parcel.readString();
        item.cardType = parcel.readString();
        item.bankCode = parcel.readString();
        item.holderName = parcel.readString();
        item.phone = parcel.readString();
        item.idNumber = parcel.readString();
        item.bankLogo = parcel.readString();
        // bankId comes after the eight card and holder fields and before the three branch address
        // fields.
        item.bankId = parcel.readString();
        item.province = parcel.readString();
        item.city = parcel.readString();
        item.branchName = parcel.readString();
        return item;
    }

    @Override
    public BankCardBean[] newArray(int size) {
        // Only sizes the array; its slots are left null.
        return new BankCardBean[size];
    }
}
