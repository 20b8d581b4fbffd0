/*
 * Holds one account flow record: type, time, title, remark, balance, amount, order number, status
 * and count. It implements Android's Parcelable so it can travel in a Parcel. writeToParcel writes
 * an int, then seven strings, then an int, and CREATOR must read them back in that order.
 */
package com.belvedor.yibo.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAccountFlowsBean implements Parcelable {
    /**
     * The only public field, so code can change type directly without setType. Like count, it is
     * an int that starts at 0.
     */
    public int type = 0;
    /**
     * The string fields start as empty strings rather than null. Getters return "" until a value
     * is set, unless a setter is given null.
     */
    String time = "";
    String title = "";
    String remark = "";
    String balance = "";
    String amount="";
    String orderNo="";
    String status="";
    int count;
    public UserAccountFlowsBean() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is type, time, title, remark, balance, amount, orderNo, status, count. A
        // Parcel stores no field names, so reading a different type or order shifts every value
        // that follows.
        dest.writeInt(type);
        dest.writeString(time);
        dest.writeString(title);
        dest.writeString(remark);
        dest.writeString(balance);
        dest.writeString(amount);
        dest.writeString(orderNo);
        dest.writeString(status);
        dest.writeInt(count);

    }

    /**
     * Android locates this public static CREATOR by name when unparcelling.
     */
    public static final Parcelable.Creator<UserAccountFlowsBean> CREATOR = new UserAccountFlowsBeanCreator();
}
