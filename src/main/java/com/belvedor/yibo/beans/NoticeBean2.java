/*
 * Plain three-field record read and written only through its getters and setters; createTime and
 * url are kept as unparsed strings, and all fields start as null.
 */
package com.belvedor.yibo.beans;

/**
 * One red packet consume record: account, create time and the order URL.
 */
public class NoticeBean2 {

    private String account;
    private String createTime;
    private String url;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
