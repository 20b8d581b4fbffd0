package com.belvedor.yibo.social.model;

/**
 * One circle group: id, name and logo URL.
 */
public class ReportInfo {

    private String id;
    private String name;
    private String logo;

    public String getGroupId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
