/*
 * Wraps one mutable String, so a method that receives the holder can set a value the caller reads
 * afterwards; with the no-argument constructor the value starts as null.
 */
package com.belvedor.yibo.database;

/**
 * <div><b>说明：</b>持有String对象, 可以被传递.</div>
 */

public class StringHolder {

    public String value;

    public StringHolder() {
    }

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
