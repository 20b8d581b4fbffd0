/*
 * Holds the data for one share action, each field with a plain getter and setter and no other
 * logic. It carries a title, link, image link, description and numeric type, plus date, name,
 * status and order id strings.
 */
package com.belvedor.yibo.beans;

/**
 * Implements neither Serializable nor Parcelable, so it cannot go into a Bundle through
 * putSerializable or putParcelable.
 */
public class ShareInfoBean {

    private String title;
    private String url;
    private String imageUrl;
    private String description;
    /**
     * An int that defaults to 0 when never set; status is a separate String field.
     */
    private int type;
    private String date;
    private String name;
    private String status;
    private String orderId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
