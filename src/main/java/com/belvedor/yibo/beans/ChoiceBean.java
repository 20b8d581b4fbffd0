/*
 * Holds the strings of one timeline event and a selection flag as plain mutable state with no
 * validation. Every setter stores its argument as given, so a null passed in reaches the getters
 * unchanged.
 */
package com.belvedor.yibo.beans;

/**
 * One event line of the match timeline: title, value, extra text, hint (event type) and icon
 * URL, plus a selected flag.
 */
public class ChoiceBean {

    private String extra;
    private String hint;
    private String iconUrl;
    private String title;
    private String value;
    /**
     * Defaults to false until setSelected is called, and isSelected reads back only the last value
     * set, so any toggling or single-selection rule has to be kept by the caller.
     */
    private boolean selected;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
