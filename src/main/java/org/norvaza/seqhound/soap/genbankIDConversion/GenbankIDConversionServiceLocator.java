package org.norvaza.seqhound.soap.genbankIDConversion;

/**
 * The Seqhound2 <code>GenbankIDConversionServiceLocator</code> class is a service locator for the <code>GenbankIDConversionService</code>
 * web service. The service is established and managed by Axis.
 * <p>It hands out {@link GenbankIDConversionSOAPBindingStub} proxies, which do the actual
 * web service calls.</p>
 *
 * @class org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionServiceLocator
 */
public class GenbankIDConversionServiceLocator extends org.apache.axis.client.Service implements org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionService {

    public GenbankIDConversionServiceLocator() {
    }

    // Use to get a proxy class for genbankIDConversion
    private final java.lang.String genbankIDConversion_address = "http://soap-host.example:8080/soap/services/genbankIDConversion";

    public java.lang.String getgenbankIDConversionAddress() {
        return genbankIDConversion_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String genbankIDConversionWSDDServiceName = "genbankIDConversion";
    
    public java.lang.String getgenbankIDConversionWSDDServiceName() {
        return genbankIDConversionWSDDServiceName;
    }

    public void setgenbankIDConversionWSDDServiceName(java.lang.String name) {
        genbankIDConversionWSDDServiceName = name;
    }

    public org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType getgenbankIDConversion() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(genbankIDConversion_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getgenbankIDConversion(endpoint);
    }

    public org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType getgenbankIDConversion(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionSOAPBindingStub _stub = 
                new org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionSOAPBindingStub(portAddress, this);
            _stub.setPortName(getgenbankIDConversionWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * For the given interface, will return the corresponding proxy service.
     *
     * @param serviceEndpointInterface the service endpoint interface.
     * @return the proxy service.
     * @throws javax.xml.rpc.ServiceException if an error occurs in connecting to a web service.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionSOAPBindingStub _stub = 
                    new org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionSOAPBindingStub(new java.net.URL(genbankIDConversion_address), this);
                _stub.setPortName(getgenbankIDConversionWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

  /**
     * For a given port name, will return the corresponding proxy service.
     *
     * @param portName the port name of the web service.
     * @param serviceEndpointInterface the service endpoint interface.
     * @return the proxy service.
     * @throws javax.xml.rpc.ServiceException if an error occurs in connecting to a web service.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        if ("genbankIDConversion".equals(inputPortName)) {
            return getgenbankIDConversion();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

  /**
     * Provides the name of the web service.
     *
     * @return the service name.
     */
    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://genbankIDConversion.soap.seqhound.norvaza.org", "genbankIDConversionService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("genbankIDConversion"));
        }
        return ports.iterator();
    }
}
