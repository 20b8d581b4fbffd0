/*
 * Mutable task record: its text fields, including the original price, are kept as raw strings and
 * start as null, while stock is an int that starts at 0. Callers fill it field by field and read
 * it back unchanged; no value here is derived from another.
 */
package com.belvedor.yibo.beans;

/**
 * One task of the task list: code, subtitle, description, image URL, original price, stock and
 * the share fields (brand, unit, category).
 */
public class ProductInfo {

    /**
     * Brand, category and unit are plain strings with no link to code or stock.
     */
    private String brand;
    private String category;
    private String code;
    private String description;
    private String imageUrl;
    /**
     * A string, so any price arithmetic needs the caller to parse it first.
     */
    private String originalPrice;
    /**
     * 0 both when unset and when truly empty; nothing here keeps it from going negative.
     */
    private int stock;
    private String subtitle;
    private String unit;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
