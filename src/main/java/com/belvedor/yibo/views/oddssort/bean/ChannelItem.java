/*
 * Holds one odds-company entry for the sort screen as a plain mutable bean. Either the empty
 * constructor with the setters, or the four-argument constructor, fills the same four fields. It
 * is Serializable with a fixed serialVersionUID.
 */
package com.belvedor.yibo.views.oddssort.bean;

import java.io.Serializable;

/**
 * 赔率公司排序里的一项：公司 id、名称、排序序号、是否在"我的公司"里（1 是，0 否）。
 */
public class ChannelItem implements Serializable {
    /**
     * Stays at 1 so that serialized forms keep matching while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private int orderId;
    private int selected;

    public ChannelItem() {
    }

    public ChannelItem(int id, String name, int orderId, int selected) {
        this.id = id;
        this.name = name;
        this.orderId = orderId;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
