/*
 * Holds the three strings of one ticket row; each setter stores its argument as given, so a field
 * never set reads back as null.
 */
package com.belvedor.yibo.beans;

/**
 * One ticket row: name, description and URL.
 */
public class ItemBean2 {

    private String desc;
    private String name;
    private String url;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
