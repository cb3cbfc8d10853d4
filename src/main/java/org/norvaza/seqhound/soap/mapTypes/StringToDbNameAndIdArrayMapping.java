package org.norvaza.seqhound.soap.mapTypes;

/**
 * A String key and the database names and ids it maps to.
 */
public class StringToDbNameAndIdArrayMapping {

    private java.lang.String key;
    private org.norvaza.seqhound.biobeans.ShDbNameAndId[] value;

    public java.lang.String getKey() {
        return key;
    }

    public void setKey(java.lang.String key) {
        this.key = key;
    }

    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] getValue() {
        return value;
    }

    public void setValue(org.norvaza.seqhound.biobeans.ShDbNameAndId[] value) {
        this.value = value;
    }
}
