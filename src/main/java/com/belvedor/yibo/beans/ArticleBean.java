/*
 * Plain holder for a ticket detail article: four strings and an int status.
 */
package com.belvedor.yibo.beans;

/**
 * Ticket detail article: title, content, author, link and a status code.
 */
public class ArticleBean {

    private String author;
    private String content;
    private String link;
    /**
     * The status code is not interpreted anywhere in this class.
     */
    private int status;
    private String title;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
