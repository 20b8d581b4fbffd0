/*
 * Wraps one string, null until setValue runs, with a plain getter and setter.
 */
package com.belvedor.yibo.beans;

/**
 * A single text value.
 */
public class ValueBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
