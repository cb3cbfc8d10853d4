package org.norvaza.seqhound.soap.mapTypes;

/**
 * A database name and id and the String it maps to.
 */
public class DbNameAndIdToStringMapping {

    private org.norvaza.seqhound.biobeans.ShDbNameAndId key;
    private java.lang.String value;

    public org.norvaza.seqhound.biobeans.ShDbNameAndId getKey() {
        return key;
    }

    public void setKey(org.norvaza.seqhound.biobeans.ShDbNameAndId key) {
        this.key = key;
    }

    public java.lang.String getValue() {
        return value;
    }

    public void setValue(java.lang.String value) {
        this.value = value;
    }
}
