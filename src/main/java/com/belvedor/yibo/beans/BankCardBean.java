/*
 * Holds one bank card's details as twelve string fields, each with a getter and a setter. It
 * implements Android's Parcelable so an instance can be flattened into a Parcel and passed between
 * components. writeToParcel writes the strings in a fixed sequence that starts with bankName and
 * puts bankId ninth, which is not the field declaration order. Android rebuilds instances through
 * CREATOR, so writer and reader must keep the same sequence.
 */
package com.belvedor.yibo.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardBean implements Parcelable {
    /**
     * The fields are package-private rather than private, so other classes in this package can
     * read and assign them without the accessors. All of them start null.
     */
    String bankId;
    String bankName;
    String cardNumber;
    String cardType;
    String bankCode;
    String holderName;
    String phone;
    String idNumber;
    String bankLogo;
    String province;
    String city;
    String branchName;

    /**
     * The public no-argument constructor leaves every field null; values are filled in through the
     * setters.
     */
    public BankCardBean() {
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no field names, so the reader must take the strings back in exactly this
        // order: bankName, cardNumber, cardType, bankCode, holderName, phone, idNumber, bankLogo,
        // bankId, province, city, branchName. A new field must go at the same position on both
        // sides. A null field is written as a null string and comes back null.
        dest.writeString(bankName);
        dest.writeString(cardNumber);
        dest.writeString(cardType);
        dest.writeString(bankCode);
        dest.writeString(holderName);
        dest.writeString(phone);
        dest.writeString(idNumber);
        dest.writeString(bankLogo);
        dest.writeString(bankId);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(branchName);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling.
     */
    public static final Creator<BankCardBean> CREATOR = new BankCardBeanCreator();
}
