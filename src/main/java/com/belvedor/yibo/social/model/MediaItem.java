/*
 * Plain data holder of five strings and three flags, with a getter and setter for each and nothing
 * validated or derived. A new instance has null strings and all three flags false, so it counts as
 * not enabled, not selected and not visible until a setter changes that.
 */
package com.belvedor.yibo.social.model;

/**
 * One followed user row: name (sortKey), avatar URL (caption), cover, subtitle, duration and the
 * selected / enabled / visible flags.
 */
public class MediaItem {

    private String caption;
    private String cover;
    /**
     * The duration is kept as a string, so any arithmetic on it needs the caller to parse it
     * first.
     */
    private String duration;
    private String sortKey;
    private String subtitle;
    private boolean enabled;
    private boolean selected;
    private boolean visible;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
