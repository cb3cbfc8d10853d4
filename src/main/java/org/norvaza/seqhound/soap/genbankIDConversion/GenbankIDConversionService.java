package org.norvaza.seqhound.soap.genbankIDConversion;

/**
 * The Seqhound2 <code>GenbankIDConversionService</code> interface describes the
 * genbankIDConversion web service.  <code>GenbankIDConversionService</code> extends
 * the JAX-RPC service interface.
 * <p>It is implemented by {@link GenbankIDConversionServiceLocator}.</p>
 *
 * @class org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionService
 */
public interface GenbankIDConversionService extends javax.xml.rpc.Service {
    public java.lang.String getgenbankIDConversionAddress();

    public org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType getgenbankIDConversion() throws javax.xml.rpc.ServiceException;

    public org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType getgenbankIDConversion(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
