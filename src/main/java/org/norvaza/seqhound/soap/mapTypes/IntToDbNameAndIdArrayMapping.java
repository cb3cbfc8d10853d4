package org.norvaza.seqhound.soap.mapTypes;

/**
 * A GenBank identification number and the database names and ids it maps to.
 */
public class IntToDbNameAndIdArrayMapping {

    private int key;
    private org.norvaza.seqhound.biobeans.ShDbNameAndId[] value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] getValue() {
        return value;
    }

    public void setValue(org.norvaza.seqhound.biobeans.ShDbNameAndId[] value) {
        this.value = value;
    }
}
