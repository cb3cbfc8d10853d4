package org.norvaza.seqhound.soap.mapTypes;

/**
 * A database name and id and the GenBank identification number it maps to.
 */
public class DbNameAndIdToIntMapping {

    private org.norvaza.seqhound.biobeans.ShDbNameAndId key;
    private int value;

    public org.norvaza.seqhound.biobeans.ShDbNameAndId getKey() {
        return key;
    }

    public void setKey(org.norvaza.seqhound.biobeans.ShDbNameAndId key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
