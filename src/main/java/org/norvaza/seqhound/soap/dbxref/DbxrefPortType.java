package org.norvaza.seqhound.soap.dbxref;

/**
 * The Seqhound2 <code>DbxrefPortType</code> interface is the service endpoint
 * interface of the dbxref web service.
 * <p>It is implemented by {@link DbxrefSOAPBindingStub}, which does the actual
 * web service calls.</p>
 *
 * @class org.norvaza.seqhound.soap.dbxref.DbxrefPortType
 */
public interface DbxrefPortType extends java.rmi.Remote {

    /**
     * Gets the SeqHound2 web service method signature for SHoundGetDxDbnames.
     *
     * @param     sourceDbs
     * @param     xrefDbs
     *
     * @return the names of the databases whose records hold cross-references (if sourceDbs) and of the
     * databases that cross-references point to (if xrefDbs) in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if the data could not be read.
     */
    public java.lang.String[] SHoundGetDxDbnames(boolean sourceDbs, boolean xrefDbs) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundDxListFromSource.
     *
     * @param     dbName
     * @param     id
     * @param     field
     * @param     end
     *
     * @return the database names and identifiers that the field of the record with this database name
     * and identifier cross-references in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if the data could not be read.
     */
    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDxListFromSource(java.lang.String dbName, java.lang.String id, java.lang.String field, java.math.BigInteger end) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundSourceListFromDx.
     *
     * @param     dbName
     * @param     id
     * @param     field
     * @param     end
     *
     * @return the database names and identifiers of the records whose field cross-references this
     * database name and identifier in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if the data could not be read.
     */
    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundSourceListFromDx(java.lang.String dbName, java.lang.String id, java.lang.String field, java.math.BigInteger end) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundDxListFromGi.
     *
     * @param     gi
     *
     * @return the database names and identifiers cross-referenced by the record with this GenBank
     * Identification number in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if the data could not be read.
     */
    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDxListFromGi(int gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundDxFieldNameListFromDbName.
     *
     * @param     dbName
     *
     * @return the names of the fields that hold cross-references in the records of this database
     * in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if the data could not be read.
     */
    public java.lang.String[] SHoundDxFieldNameListFromDbName(java.lang.String dbName) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundGetDxCvTermList.
     *
     * @return the controlled vocabulary terms that qualify cross-references in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if the data could not be read.
     */
    public java.lang.String[] SHoundGetDxCvTermList() throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
}
