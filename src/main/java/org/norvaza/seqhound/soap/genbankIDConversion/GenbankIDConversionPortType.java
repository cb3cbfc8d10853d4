package org.norvaza.seqhound.soap.genbankIDConversion;

/**
 * The Seqhound2 <code>GenbankIDConversionPortType</code> interface is the service endpoint
 * interface of the genbankIDConversion web service.
 * <p>It is implemented by {@link GenbankIDConversionSOAPBindingStub}, which does the actual
 * web service calls.</p>
 *
 * @class org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType
 */
public interface GenbankIDConversionPortType extends java.rmi.Remote {

    /**
     * Gets the SeqHound2 web service method signature for SHoundGBAccFromGi.
     *
     * @param     gi
     *
     * @return the string representation of the corresponding Genbank Accession for the Genbank Identification
     * number in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public java.lang.String SHoundGBAccFromGi(java.math.BigInteger gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundGBAccFromGiKeyedList.
     *
     * @param     gis
     *
     * @return the corresponding GenBank Accession numbers for an array of GenBank Identification number
     * input values in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public org.norvaza.seqhound.soap.mapTypes.IntToStringMapping[] SHoundGBAccFromGiKeyedList(int[] gis) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundGiFromGBAcc.
     *
     * @param     gbAcc
     *
     * @return the Genbank Identification number corresponding to the string representation of the
     * GenBank Accession provided.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public java.math.BigInteger SHoundGiFromGBAcc(java.lang.String gbAcc) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundGiFromGBAccKeyedList.
     *
     * @param     gbAccs
     *
     * @return the GenBank Identification number for an array of GenBank Accession input values in
     * the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public org.norvaza.seqhound.soap.mapTypes.StringToIntMapping[] SHoundGiFromGBAccKeyedList(java.lang.String[] gbAccs) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundDbNameAndIdListFromGi.
     *
     * @param     gi
     *
     * @return the corresponding database names and identification numbers for the
     * GenBank Identification number in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDbNameAndIdListFromGi(java.math.BigInteger gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundDbNameAndIdListFromGiKeyedList.
     *
     * @param     gis
     *
     * @return the corresponding database names and identification numbers for an array of
     * GenBank Identification number input values in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public org.norvaza.seqhound.soap.mapTypes.IntToDbNameAndIdArrayMapping[] SHoundDbNameAndIdListFromGiKeyedList(int[] gis) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundGiFromDbNameAndId.
     *
     * @param     dbName
     * @param     id
     * @param     req_gi
     *
     * @return the corresponding Genbank identification number for the database name and ID provided in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public java.math.BigInteger SHoundGiFromDbNameAndId(java.lang.String dbName, java.lang.String id, java.lang.String req_gi) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundGiFromDbNameAndIdKeyedList.
     *
     * @param     ids
     *
     * @return the GenBank Identification numbers for an array of ShDbNameAndId input values
     * in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToIntMapping[] SHoundGiFromDbNameAndIdKeyedList(org.norvaza.seqhound.biobeans.ShDbNameAndId[] ids) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundDbNameAndIdListFromGBAcc.
     *
     * @param     gbAcc
     *
     * @return the corresponding database names and identification numbers of for String GenBank Accession.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public org.norvaza.seqhound.biobeans.ShDbNameAndId[] SHoundDbNameAndIdListFromGBAcc(java.lang.String gbAcc) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundDbNameAndIdListFromGBAccKeyedList.
     *
     * @param     gbAccs
     *
     * @return the corresponding database names and identification numbers of for input String
     * GenBank Accession numbers.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public org.norvaza.seqhound.soap.mapTypes.StringToDbNameAndIdArrayMapping[] SHoundDbNameAndIdListFromGBAccKeyedList(java.lang.String[] gbAccs) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundGBAccFromDbNameAndId.
     *
     * @param     dbName
     * @param     id
     * @param     req_gb_acc
     *
     * @return the String GenBank Accession based on the input database name and ID.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public java.lang.String SHoundGBAccFromDbNameAndId(java.lang.String dbName, java.lang.String id, java.lang.String req_gb_acc) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
    /**
     * Gets the SeqHound2 web service method signature for SHoundGBAccFromDbNameAndIdKeyedList.
     *
     * @param     ids
     *
     * @return the String GenBank Accession for an array of ShDbNameAndId input values
     * in the SeqHound data store.
     * @throws java.rmi.RemoteException if an exception occurred on the web service end
     *         (<code>java.lang.Exception</code>).
     * @throws org.norvaza.seqhound.SeqhoundException if data corresponding to the inputs could not be found.
     */
    public org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToStringMapping[] SHoundGBAccFromDbNameAndIdKeyedList(org.norvaza.seqhound.biobeans.ShDbNameAndId[] ids) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException;
}
