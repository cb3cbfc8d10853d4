package org.norvaza.seqhound.soap.mapTypes;

/**
 * A GenBank identification number and the String it maps to.
 */
public class IntToStringMapping {

    private int key;
    private java.lang.String value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public java.lang.String getValue() {
        return value;
    }

    public void setValue(java.lang.String value) {
        this.value = value;
    }
}
