/*
 * Mutable pay-channel record: callers set each field and read it back unchanged, with no checks
 * between fields, so balanceEnough is whatever a caller stored and is never computed from amount
 * or quota here.
 */
package com.belvedor.yibo.beans;

/**
 * One pay channel: id, name, type, image URL, quota text, amount, whether the balance covers the
 * order, and a selected flag.
 */
public class OptionBean {

    private String amount;
    /**
     * Numeric fields default to 0 when never set, so an unset id or type cannot be told apart from
     * a real 0.
     */
    private int id;
    private String imageUrl;
    private String name;
    private String quota;
    private int type;
    private boolean balanceEnough;
    /**
     * Starts false and is independent of balanceEnough; nothing here clears it on other items.
     */
    private boolean selected;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isBalanceEnough() {
        return balanceEnough;
    }

    public void setBalanceEnough(boolean balanceEnough) {
        this.balanceEnough = balanceEnough;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
