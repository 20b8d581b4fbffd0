/*
 * Pairs mutable key and value strings through public fields and matching accessors. The
 * constructors set neither, only the key, or both, and any field left unset stays null.
 */
package com.belvedor.yibo.database;

public class StringPair {

    public String key;
    public String value;

    public StringPair() {
    }

    public StringPair(String key) {
        this.key = key;
    }

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
