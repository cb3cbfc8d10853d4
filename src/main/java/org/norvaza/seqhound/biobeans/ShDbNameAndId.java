package org.norvaza.seqhound.biobeans;

/**
 * A record's name in another database: that database's name and the record's id there.
 */
public class ShDbNameAndId {

    private String dbName;
    private String id;

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
