/*
 * Mutable holder filled by setters and read by getters, with no parsing, validation or derived
 * values; every text field, balance and date included, stays a raw string and starts as null until
 * set.
 */
package com.belvedor.yibo.beans;

/**
 * One red packet (红包): name, balance, date, optional hex colours (without "#") and a selected
 * flag for the pay screens.
 */
public class MatchInfo {

    /**
     * Kept as text, so any arithmetic or comparison on the balance needs the caller to parse it
     * first.
     */
    private String balance;
    private String date;
    private String dateColor;
    private String payName;
    private String redName;
    private String textColor;
    private String userName;
    /**
     * Starts false; setting it on one item does not clear it on others, so a single selection
     * across a list must be kept by the caller.
     */
    private boolean selected;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /** The red packet's fid. */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateColor() {
        return dateColor;
    }

    public void setDateColor(String dateColor) {
        this.dateColor = dateColor;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getRedName() {
        return redName;
    }

    public void setRedName(String redName) {
        this.redName = redName;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
