/*
 * Holds text set through setters and read back unchanged through getters; all three fields start
 * as null.
 */
package com.belvedor.yibo.beans;

/**
 * A name / unit / value text triple, e.g. one live link of a match (unit = source, value = URL).
 */
public class TextTriple {

    /**
     * Stored exactly as given, with no trimming and no URL check.
     */
    private String unit;
    private String value;
    private String name;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }
}
