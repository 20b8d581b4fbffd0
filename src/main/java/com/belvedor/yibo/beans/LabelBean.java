/*
 * Holds a group header's label, weight and image value. The value field is written by setImage and
 * read by getValue, as there is no setValue.
 */
package com.belvedor.yibo.beans;

/**
 * A group header of the betting lists: label, weight (1 = add-prize group shown as an image) and
 * the image URL (value).
 */
public class LabelBean {

    private String label;
    private String value;
    /**
     * Defaults to 0, which is not the add-prize weight 1.
     */
    private int weight;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setImage(String value) {
        this.value = value;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
