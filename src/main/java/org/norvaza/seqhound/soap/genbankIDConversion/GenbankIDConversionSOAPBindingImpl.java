/*
 * Implements the GenbankIDConversionPortType operations as methods that ignore their arguments and
 * hand back null, whether the declared result is a single String or BigInteger or an array of
 * mapping objects. There are no fields or shared state, no argument is checked, and neither
 * RemoteException nor SeqhoundException is ever thrown, so calls can be made in any order and any
 * number of times.
 */
package org.norvaza.seqhound.soap.genbankIDConversion;

/**
 * Dummy implementation of the Service Endpoint Interface class; every method returns null.
 *
 * @class org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionSOAPBindingImpl
 */
public class GenbankIDConversionSOAPBindingImpl implements org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType{
    public java.lang.String SHoundGBAccFromGi(java.math.BigInteger gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    /**
     * The array result is null, not an empty array, so a caller that loops over the mappings must
     * test for null first.
     */
    public org.norvaza.seqhound.soap.mapTypes.IntToStringMapping[] SHoundGBAccFromGiKeyedList(int[] gis) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    public java.math.BigInteger SHoundGiFromGBAcc(java.lang.String gbAcc) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    public org.norvaza.seqhound.soap.mapTypes.StringToIntMapping[] SHoundGiFromGBAccKeyedList(java.lang.String[] gbAccs) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDbNameAndIdListFromGi(java.math.BigInteger gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    public org.norvaza.seqhound.soap.mapTypes.IntToDbNameAndIdArrayMapping[] SHoundDbNameAndIdListFromGiKeyedList(int[] gis) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    public org.norvaza.seqhound.soap.mapTypes.StringToDbNameAndIdArrayMapping[] SHoundDbNameAndIdListFromGBAccKeyedList(java.lang.String[] gbAccs) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    /**
     * All three strings, including req_gi, are never read; null, empty or mismatched values all
     * give the same null result.
     */
    public java.math.BigInteger SHoundGiFromDbNameAndId(java.lang.String dbName, java.lang.String id, java.lang.String req_gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    /**
     * A null or empty ids array is accepted without error, as are any array contents.
     */
    public org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToIntMapping[] SHoundGiFromDbNameAndIdKeyedList(org.norvaza.seqhound.biobeans.ShDbNameAndId[] ids) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDbNameAndIdListFromGBAcc(java.lang.String gbAcc) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    public java.lang.String SHoundGBAccFromDbNameAndId(java.lang.String dbName, java.lang.String id, java.lang.String req_gb_acc) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

    /**
     * As with the other keyed-list methods, no mapping is produced per input, so the result cannot
     * be matched element by element against ids.
     */
    public org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToStringMapping[] SHoundGBAccFromDbNameAndIdKeyedList(org.norvaza.seqhound.biobeans.ShDbNameAndId[] ids) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        return null;
    }

  
}
