/*
 * Makes genbankIDConversion queries through the shared invoke of SeqhoundSOAPBindingStub, in two
 * forms. A single query sends one GenBank identification number, accession, or database name and
 * id, and gets one answer. A KeyedList query sends an array of them in one call and gets back an
 * array of mapping beans, each pairing a key with its answer. Each method names its operation as
 * itself and passes the class it casts to, which invoke converts the reply into.
 */
package org.norvaza.seqhound.soap.genbankIDConversion;

/**
 * The Seqhound2 <code>GenbankIDConversionSOAPBindingStub</code> class is the Axis client stub of
 * the genbankIDConversion web service: each method of {@link GenbankIDConversionPortType} is one
 * SOAP call to the stub's endpoint.
 *
 * @class org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionSOAPBindingStub
 */
public class GenbankIDConversionSOAPBindingStub extends org.norvaza.seqhound.soap.SeqhoundSOAPBindingStub implements org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType {

    public GenbankIDConversionSOAPBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // invoke registers each class listed here, and its array, under the class's simple name in
        // this namespace; for example, IntToStringMapping[] becomes ArrayOfIntToStringMapping.
        // Every bean or bean array that a query sends or receives must be in this list, and
        // ShDbNameAndId is needed both as an argument of the KeyedList queries that take ids and
        // inside the array mappings.
        super(endpointURL, service, "http://genbankIDConversion.soap.seqhound.norvaza.org", new java.lang.Class[] {
                org.norvaza.seqhound.biobeans.ShDbNameAndId.class,
                org.norvaza.seqhound.soap.mapTypes.IntToStringMapping.class,
                org.norvaza.seqhound.soap.mapTypes.StringToIntMapping.class,
                org.norvaza.seqhound.soap.mapTypes.IntToDbNameAndIdArrayMapping.class,
                org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToIntMapping.class,
                org.norvaza.seqhound.soap.mapTypes.StringToDbNameAndIdArrayMapping.class,
                org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToStringMapping.class});
    }

    public java.lang.String SHoundGBAccFromGi(java.math.BigInteger gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        // The single queries take and return the gi as BigInteger, while the KeyedList queries use
        // int arrays and the mapping beans hold int keys, so a gi beyond the int range can go
        // through only the single form.
        return (java.lang.String) invoke("SHoundGBAccFromGi", new java.lang.Object[] {gi}, java.lang.String.class);
    }

    public org.norvaza.seqhound.soap.mapTypes.IntToStringMapping[] SHoundGBAccFromGiKeyedList(int[] gis) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        // The whole int array is one element of the argument array, so the operation gets a single
        // array parameter rather than one parameter per gi.
        return (org.norvaza.seqhound.soap.mapTypes.IntToStringMapping[]) invoke("SHoundGBAccFromGiKeyedList", new java.lang.Object[] {gis}, org.norvaza.seqhound.soap.mapTypes.IntToStringMapping[].class);
    }

    public java.math.BigInteger SHoundGiFromGBAcc(java.lang.String gbAcc) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (java.math.BigInteger) invoke("SHoundGiFromGBAcc", new java.lang.Object[] {gbAcc}, java.math.BigInteger.class);
    }

    public org.norvaza.seqhound.soap.mapTypes.StringToIntMapping[] SHoundGiFromGBAccKeyedList(java.lang.String[] gbAccs) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        // Wrapping gbAccs in a new Object array keeps the String array as one argument; passing it
        // as the argument array itself would send each accession as a separate parameter.
        return (org.norvaza.seqhound.soap.mapTypes.StringToIntMapping[]) invoke("SHoundGiFromGBAccKeyedList", new java.lang.Object[] {gbAccs}, org.norvaza.seqhound.soap.mapTypes.StringToIntMapping[].class);
    }

    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDbNameAndIdListFromGi(java.math.BigInteger gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (org.norvaza.seqhound.biobeans.ShDbNameAndId[]) invoke("SHoundDbNameAndIdListFromGi", new java.lang.Object[] {gi}, org.norvaza.seqhound.biobeans.ShDbNameAndId[].class);
    }

    public org.norvaza.seqhound.soap.mapTypes.IntToDbNameAndIdArrayMapping[] SHoundDbNameAndIdListFromGiKeyedList(int[] gis) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (org.norvaza.seqhound.soap.mapTypes.IntToDbNameAndIdArrayMapping[]) invoke("SHoundDbNameAndIdListFromGiKeyedList", new java.lang.Object[] {gis}, org.norvaza.seqhound.soap.mapTypes.IntToDbNameAndIdArrayMapping[].class);
    }

    public java.math.BigInteger SHoundGiFromDbNameAndId(java.lang.String dbName, java.lang.String id, java.lang.String req_gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        // dbName, id and req_gi are sent as three strings in this order, unchanged and unchecked
        // here.
        return (java.math.BigInteger) invoke("SHoundGiFromDbNameAndId", new java.lang.Object[] {dbName, id, req_gi}, java.math.BigInteger.class);
    }

    public org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToIntMapping[] SHoundGiFromDbNameAndIdKeyedList(org.norvaza.seqhound.biobeans.ShDbNameAndId[] ids) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        // The ShDbNameAndId array is one argument, and its element class is registered in the
        // constructor so that each element can be serialized as a bean.
        return (org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToIntMapping[]) invoke("SHoundGiFromDbNameAndIdKeyedList", new java.lang.Object[] {ids}, org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToIntMapping[].class);
    }

    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDbNameAndIdListFromGBAcc(java.lang.String gbAcc) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (org.norvaza.seqhound.biobeans.ShDbNameAndId[]) invoke("SHoundDbNameAndIdListFromGBAcc", new java.lang.Object[] {gbAcc}, org.norvaza.seqhound.biobeans.ShDbNameAndId[].class);
    }

    public org.norvaza.seqhound.soap.mapTypes.StringToDbNameAndIdArrayMapping[] SHoundDbNameAndIdListFromGBAccKeyedList(java.lang.String[] gbAccs) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (org.norvaza.seqhound.soap.mapTypes.StringToDbNameAndIdArrayMapping[]) invoke("SHoundDbNameAndIdListFromGBAccKeyedList", new java.lang.Object[] {gbAccs}, org.norvaza.seqhound.soap.mapTypes.StringToDbNameAndIdArrayMapping[].class);
    }

    public java.lang.String SHoundGBAccFromDbNameAndId(java.lang.String dbName, java.lang.String id, java.lang.String req_gb_acc) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (java.lang.String) invoke("SHoundGBAccFromDbNameAndId", new java.lang.Object[] {dbName, id, req_gb_acc}, java.lang.String.class);
    }

    public org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToStringMapping[] SHoundGBAccFromDbNameAndIdKeyedList(org.norvaza.seqhound.biobeans.ShDbNameAndId[] ids) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return (org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToStringMapping[]) invoke("SHoundGBAccFromDbNameAndIdKeyedList", new java.lang.Object[] {ids}, org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToStringMapping[].class);
    }
}
