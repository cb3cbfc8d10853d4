package org.norvaza.seqhound.soap.mapTypes;

/**
 * A String key and the GenBank identification number it maps to.
 */
public class StringToIntMapping {

    private java.lang.String key;
    private int value;

    public java.lang.String getKey() {
        return key;
    }

    public void setKey(java.lang.String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
