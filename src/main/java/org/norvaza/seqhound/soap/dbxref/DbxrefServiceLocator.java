package org.norvaza.seqhound.soap.dbxref;

/**
 * The Seqhound2 <code>DbxrefServiceLocator</code> class is a service locator for the <code>DbxrefService</code>
 * web service. The service is established and managed by Axis.
 * <p>It hands out {@link DbxrefSOAPBindingStub} proxies, which do the actual
 * web service calls.</p>
 *
 * @class org.norvaza.seqhound.soap.dbxref.DbxrefServiceLocator
 */
public class DbxrefServiceLocator extends org.apache.axis.client.Service implements org.norvaza.seqhound.soap.dbxref.DbxrefService {

    public DbxrefServiceLocator() {
    }

    // Use to get a proxy class for dbxref
    private final java.lang.String dbxref_address = "http://soap-host.example:8080/soap/services/dbxref";

    public java.lang.String getdbxrefAddress() {
        return dbxref_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String dbxrefWSDDServiceName = "dbxref";

    public java.lang.String getdbxrefWSDDServiceName() {
        return dbxrefWSDDServiceName;
    }

    public void setdbxrefWSDDServiceName(java.lang.String name) {
        dbxrefWSDDServiceName = name;
    }

    public org.norvaza.seqhound.soap.dbxref.DbxrefPortType getdbxref() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(dbxref_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getdbxref(endpoint);
    }

    public org.norvaza.seqhound.soap.dbxref.DbxrefPortType getdbxref(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub _stub = new org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub(portAddress, this);
            _stub.setPortName(getdbxrefWSDDServiceName());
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
            if (org.norvaza.seqhound.soap.dbxref.DbxrefPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub _stub = new org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub(new java.net.URL(dbxref_address), this);
                _stub.setPortName(getdbxrefWSDDServiceName());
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
        if ("dbxref".equals(inputPortName)) {
            return getdbxref();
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
        return new javax.xml.namespace.QName("http://dbxref.soap.seqhound.norvaza.org", "dbxrefService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("dbxref"));
        }
        return ports.iterator();
    }
}
