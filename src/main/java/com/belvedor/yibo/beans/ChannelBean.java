/*
 * Carries one channel entry with an id, name, icon, link, description, sort position, state, share
 * link and login flag, each with accessors. A second set of getters reads the id, name, icon, link
 * and description fields under other names. Both naming schemes therefore always see the same
 * stored values.
 */
package com.belvedor.yibo.beans;

/**
 *
 * 频道实现类
 *
 *
 */
public class ChannelBean {

    private String channelId;
    private String channelName;
    private String channelIcon;
    private String channelUrl;
    private String channelDesc;
    /**
     * An int that starts at 0 when never set; nothing in this class sorts by it.
     */
    private int sortOrder; //排序
    /**
     * An int that starts at 0 when never set.
     */
    private int state;
    private String shareUrl;
    /**
     * Held as a String rather than a boolean; whatever text is set comes back unchanged, and it is
     * null until set.
     */
    private String isLogin;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelUrl(String url) {
        this.channelUrl = url;
    }

    public void setChannelDesc(String desc) {
        this.channelDesc = desc;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getChannelDesc() {
        return channelDesc;
    }


    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }


    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelIcon() {
        return channelIcon;
    }

    public void setChannelIcon(String channelIcon) {
        this.channelIcon = channelIcon;
    }

    // 弹窗广告接口的字段名
    public String getId() {
        // Returns channelId. None of these alias getters has its own field or setter, so each
        // follows whatever the matching setChannel method stored.
        return channelId;
    }

    public String getTitle() {
        return channelName;
    }

    public String getImageUrl() {
        return channelIcon;
    }

    public String getWebViewUrl() {
        return channelUrl;
    }

    public String getDescribe() {
        return channelDesc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }
}
