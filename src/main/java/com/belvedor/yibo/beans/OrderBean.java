/*
 * Plain holder for a channel row; balance is stored as display text, the image URL is kept
 * unchecked, and the four fields are set and read independently with no derived values.
 */
package com.belvedor.yibo.beans;

/**
 * One pay channel with icon: name, icon URL, balance text and a selected flag.
 */
public class OrderBean {

    private String balance;
    private String channelImageUrl;
    private String channelName;
    /**
     * Starts false, and the class keeps no link between items, so exclusive selection is up to the
     * list that holds them.
     */
    private boolean selected;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getChannelImageUrl() {
        return channelImageUrl;
    }

    public void setChannelImageUrl(String channelImageUrl) {
        this.channelImageUrl = channelImageUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
