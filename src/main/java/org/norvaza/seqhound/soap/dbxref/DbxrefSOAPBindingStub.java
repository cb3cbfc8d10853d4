/*
 * Turns each dbxref query into a call of the shared invoke of SeqhoundSOAPBindingStub. Each method
 * boxes its primitive arguments into an Object array, names the operation exactly as itself, and
 * passes the array class it casts to, which invoke converts the reply into. A fault whose string
 * starts with the SeqhoundException class name comes back as SeqhoundException, and other faults
 * are thrown as RemoteException.
 */
package org.norvaza.seqhound.soap.dbxref;

/**
 * The Seqhound2 <code>DbxrefSOAPBindingStub</code> class is the Axis client stub of the dbxref
 * web service: each method of {@link DbxrefPortType} is one SOAP call to the stub's endpoint.
 *
 * @class org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub
 */
public class DbxrefSOAPBindingStub extends org.norvaza.seqhound.soap.SeqhoundSOAPBindingStub implements org.norvaza.seqhound.soap.dbxref.DbxrefPortType {

    public DbxrefSOAPBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // Only ShDbNameAndId is listed, so invoke maps it and its array as ShDbNameAndId and
        // ArrayOfShDbNameAndId in this namespace; any other bean class that an operation sends or
        // receives would have to be added here.
        super(endpointURL, service, "http://dbxref.soap.seqhound.norvaza.org",
                new java.lang.Class[] {org.norvaza.seqhound.biobeans.ShDbNameAndId.class});
    }

    public java.lang.String[] SHoundGetDxDbnames(boolean sourceDbs, boolean xrefDbs) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        // Boolean.valueOf wraps the two flags because the argument array holds objects, and their
        // order is the order of the operation's parameters.
        return (java.lang.String[]) invoke("SHoundGetDxDbnames", new java.lang.Object[] {java.lang.Boolean.valueOf(sourceDbs), java.lang.Boolean.valueOf(xrefDbs)}, java.lang.String[].class);
    }

    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDxListFromSource(java.lang.String dbName, java.lang.String id, java.lang.String field, java.math.BigInteger end) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (org.norvaza.seqhound.biobeans.ShDbNameAndId[]) invoke("SHoundDxListFromSource", new java.lang.Object[] {dbName, id, field, end}, org.norvaza.seqhound.biobeans.ShDbNameAndId[].class);
    }

    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundSourceListFromDx(java.lang.String dbName, java.lang.String id, java.lang.String field, java.math.BigInteger end) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (org.norvaza.seqhound.biobeans.ShDbNameAndId[]) invoke("SHoundSourceListFromDx", new java.lang.Object[] {dbName, id, field, end}, org.norvaza.seqhound.biobeans.ShDbNameAndId[].class);
    }

    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDxListFromGi(int gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        // The int gi is boxed here, while the end arguments above are sent as BigInteger
        // unchanged.
        return (org.norvaza.seqhound.biobeans.ShDbNameAndId[]) invoke("SHoundDxListFromGi", new java.lang.Object[] {new java.lang.Integer(gi)}, org.norvaza.seqhound.biobeans.ShDbNameAndId[].class);
    }

    public java.lang.String[] SHoundDxFieldNameListFromDbName(java.lang.String dbName) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (java.lang.String[]) invoke("SHoundDxFieldNameListFromDbName", new java.lang.Object[] {dbName}, java.lang.String[].class);
    }

    public java.lang.String[] SHoundGetDxCvTermList() throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        // An empty array, not null, is passed for an operation without parameters.
        return (java.lang.String[]) invoke("SHoundGetDxCvTermList", new java.lang.Object[0], java.lang.String[].class);
    }
}
