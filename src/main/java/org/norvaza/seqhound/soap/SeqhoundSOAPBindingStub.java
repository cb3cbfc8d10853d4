package org.norvaza.seqhound.soap;

/**
 * The Axis client stub that the Seqhound2 web service stubs share: each operation is one SOAP RPC
 * call to the stub's endpoint, in the namespace of its service, with the service's beans and
 * their arrays registered as type mappings.
 *
 * @class org.norvaza.seqhound.soap.SeqhoundSOAPBindingStub
 */
public abstract class SeqhoundSOAPBindingStub extends org.apache.axis.client.Stub {

    private final java.lang.String namespace;
    private final java.lang.Class[] beanClasses;

    protected SeqhoundSOAPBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service, java.lang.String namespace, java.lang.Class[] beanClasses) throws org.apache.axis.AxisFault {
        this.service = service == null ? new org.apache.axis.client.Service() : service;
        this.cachedEndpoint = endpointURL;
        this.namespace = namespace;
        this.beanClasses = beanClasses;
    }

    /**
     * Calls an operation of the web service.
     *
     * @param operation the operation's name.
     * @param arguments the operation's arguments, primitives in their wrappers.
     * @param returnClass the class that the result is converted to.
     * @return the operation's result.
     * @throws java.rmi.RemoteException if the call failed or the web service raised a fault.
     * @throws org.norvaza.seqhound.SeqhoundException if the web service raised a SeqhoundException;
     *         it carries the web service's message.
     */
    protected java.lang.Object invoke(java.lang.String operation, java.lang.Object[] arguments, java.lang.Class returnClass) throws java.rmi.RemoteException, org.norvaza.seqhound.SeqhoundException {
        org.apache.axis.client.Call call;
        try {
            call = (org.apache.axis.client.Call) service.createCall();
        }
        catch (javax.xml.rpc.ServiceException e) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
        call.setTargetEndpointAddress(cachedEndpoint);
        if (cachedTimeout != null) {
            call.setTimeout(cachedTimeout);
        }
        call.setOperationName(new javax.xml.namespace.QName(namespace, operation));
        for (int i = 0; i < beanClasses.length; i++) {
            java.lang.Class bean = beanClasses[i];
            java.lang.String name = bean.getName().substring(bean.getName().lastIndexOf('.') + 1);
            javax.xml.namespace.QName beanType = new javax.xml.namespace.QName(namespace, name);
            call.registerTypeMapping(bean, beanType,
                    new org.apache.axis.encoding.ser.BeanSerializerFactory(bean, beanType),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(bean, beanType));
            java.lang.Class array = java.lang.reflect.Array.newInstance(bean, 0).getClass();
            call.registerTypeMapping(array, new javax.xml.namespace.QName(namespace, "ArrayOf" + name),
                    new org.apache.axis.encoding.ser.ArraySerializerFactory(beanType, null),
                    new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
        }
        try {
            return org.apache.axis.utils.JavaUtils.convert(call.invoke(arguments), returnClass);
        }
        catch (org.apache.axis.AxisFault fault) {
            java.lang.String prefix = org.norvaza.seqhound.SeqhoundException.class.getName() + ": ";
            java.lang.String faultString = fault.getFaultString();
            if (faultString != null && faultString.startsWith(prefix)) {
                throw new org.norvaza.seqhound.SeqhoundException(faultString.substring(prefix.length()));
            }
            throw fault;
        }
    }
}
