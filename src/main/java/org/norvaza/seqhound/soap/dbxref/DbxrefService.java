package org.norvaza.seqhound.soap.dbxref;

/**
 * The Seqhound2 <code>DbxrefService</code> interface describes the
 * dbxref web service.  <code>DbxrefService</code> extends
 * the JAX-RPC service interface.
 * <p>It is implemented by {@link DbxrefServiceLocator}.</p>
 *
 * @class org.norvaza.seqhound.soap.dbxref.DbxrefService
 */
public interface DbxrefService extends javax.xml.rpc.Service {
    public java.lang.String getdbxrefAddress();

    public org.norvaza.seqhound.soap.dbxref.DbxrefPortType getdbxref() throws javax.xml.rpc.ServiceException;

    public org.norvaza.seqhound.soap.dbxref.DbxrefPortType getdbxref(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
