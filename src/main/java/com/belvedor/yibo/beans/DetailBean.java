/*
 * Stores the text fields of one flows/news row, each setter keeping its argument unchanged, so
 * callers see null for anything never set.
 */
package com.belvedor.yibo.beans;

/**
 * One flows/news record row: title, author, image text, date, source and URL, with a position
 * that picks the row layout.
 */
public class DetailBean {

    private String author;
    private String date;
    /**
     * Kept as a String like the other text fields; nothing in this class loads, parses or checks
     * it.
     */
    private String image;
    /**
     * An int field defaults to 0, so a row whose position was never set reads as position 0 when
     * its layout is chosen.
     */
    private int position;
    private String source;
    private String title;
    private String url;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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
