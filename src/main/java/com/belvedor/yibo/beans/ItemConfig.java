/*
 * Holds one configurable list item: a set of text fields, a rank and two flags, each read and
 * written through its own getter and setter with no logic in between. Text fields start as empty
 * strings, so getters return "" rather than null unless a setter stores null.
 */
package com.belvedor.yibo.beans;

public class ItemConfig {

    /**
     * content and selected have no access modifier, so other classes in this package can read and
     * write them directly as well as through the accessors.
     */
    String content = "";
    boolean selected = false;
    /**
     * Defaults to true, so a new item counts as enabled until setEnabled(false) is called, while
     * selected starts false.
     */
    private boolean enabled = true;
    /**
     * Starts at 0 when never set.
     */
    private int rank;
    private String title = "";
    private String subtitle = "";
    private String summary = "";
    private String iconUrl = "";
    private String linkUrl = "";
    private String imageUrl = "";
    private String remark = "";
    private String tag = "";
    private String color = "";
    private String label = "";
    private String detail = "";
    private String extra = "";
    private String code = "";
    private String note = "";
    private String tip = "";
    private String footer = "";
    private String badge = "";
    private String stamp = "";

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * The tip and label accessors are interleaved: getTip and setLabel sit together here, and
     * getLabel and setTip come further down.
     */
    public String getTip() {
        return tip;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Writes tip, the field getTip above reads.
     */
    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

}
