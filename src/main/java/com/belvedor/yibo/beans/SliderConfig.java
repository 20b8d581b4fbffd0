/*
 * Adds one string to the inherited BannerBean fields; label starts as null and is read and written
 * only through its own getter and setter.
 */
package com.belvedor.yibo.beans;

/**
 * One slide of the analysis banner: the BannerBean fields plus the slide image URL (label).
 */
public class SliderConfig extends BannerBean {

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
