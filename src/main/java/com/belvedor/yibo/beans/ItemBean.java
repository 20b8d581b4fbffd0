/*
 * Keeps one head image choice as a long count and two strings, each set and read back without
 * change or check.
 */
package com.belvedor.yibo.beans;

/**
 * One head image choice: image URL (title), text and a count.
 */
public class ItemBean {

    /**
     * A long, so it defaults to 0 until setCount is called.
     */
    private long count;
    private String title;
    private String url;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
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
}
