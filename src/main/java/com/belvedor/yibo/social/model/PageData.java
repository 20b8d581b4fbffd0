/*
 * Plain holder for a title, a summary, an array of image URLs and three int counts, each behind a
 * getter and setter with no checks. The ints start at 0, and the strings and the array start at
 * null.
 */
package com.belvedor.yibo.social.model;

/**
 * One timeline page entry: title, summary, image URLs and total, which picks the row layout.
 */
public class PageData {

    private String[] images;
    private String summary;
    private String title;
    private int total;
    private int pageSize;
    private int pageNumber;

    public String[] getImages() {
        return images;
    }

    /**
     * The array is stored and returned as the same instance, so changes the caller makes after
     * setting it show through getImages.
     */
    public void setImages(String[] images) {
        this.images = images;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The post's conversation id. */
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** The post's status id. */
    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
