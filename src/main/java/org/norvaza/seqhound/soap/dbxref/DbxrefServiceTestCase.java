/*
 * Runs each remote dbxref operation once against the endpoint address fixed in
 * DbxrefServiceLocator, and a test passes when the call returns without raising. Every test
 * repeats the same sequence: build a new locator, fetch a proxy with getdbxref(), cast it to
 * DbxrefSOAPBindingStub, assert it is non-null, set the call timeout, then invoke one operation.
 * No state is shared between tests, and no return value is ever examined. A ServiceException or
 * SeqhoundException is turned into an AssertionFailedError so JUnit counts it as a failure; any
 * other exception leaves through the throws clause and is reported as an error.
 */
package org.norvaza.seqhound.soap.dbxref;

import java.math.BigInteger;

/**
 * Test cases for the Seqhound2 dbxref web service.
 *
 * @class org.norvaza.seqhound.soap.dbxref.DbxrefServiceTestCase
 */
public class DbxrefServiceTestCase extends junit.framework.TestCase {
	
    /**
     * JUnit 3 uses this name to choose which test method the instance runs.
     */
    public DbxrefServiceTestCase(java.lang.String name) {
        super(name);
    }

    /**
     * Both flags are passed as true, and only the absence of an exception is checked, not the list
     * returned.
     */
    public void test1dbxrefSHoundGetDxDbnames() throws Exception {
        org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub binding;
        try {
            // The cast holds because getdbxref constructs a DbxrefSOAPBindingStub, and the stub
            // type gives access to the Axis setTimeout call below.
            binding = (org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub)
                          new org.norvaza.seqhound.soap.dbxref.DbxrefServiceLocator().getdbxref();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            // The wrapped cause, such as the MalformedURLException that getdbxref wraps, is
            // printed so its stack trace is visible; the assertion message carries only the string
            // form of jre.
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        // getdbxref returns null instead of throwing when building the stub raises an AxisFault,
        // so this assertion is where that case shows up.
        assertNotNull("binding is null", binding);

        // Time out after 60 seconds
        binding.setTimeout(60000);
        try {
            binding.SHoundGetDxDbnames(
                    true, true);
        }
        catch (org.norvaza.seqhound.SeqhoundException e2) {
            throw new junit.framework.AssertionFailedError("SeqhoundException Exception caught: " + e2);
        }
    }

    public void test2dbxrefSHoundDxListFromSource() throws Exception {
        org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub binding;
        try {
            binding = (org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub)
                          new org.norvaza.seqhound.soap.dbxref.DbxrefServiceLocator().getdbxref();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after 60 seconds
        binding.setTimeout(60000);
        try {
            java.lang.String value = new String();
            // The same empty string is passed for all three string parameters and zero for the
            // last one; the test checks only that the call completes.
            BigInteger end = new BigInteger("0");
            binding.SHoundDxListFromSource(
                    value, value, value, end);
        }
        catch (org.norvaza.seqhound.SeqhoundException e2) {
            throw new junit.framework.AssertionFailedError("SeqhoundException Exception caught: " + e2);
        }
    }

    public void test3dbxrefSHoundSourceListFromDx() throws Exception {
        org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub binding;
        try {
            binding = (org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub)
                          new org.norvaza.seqhound.soap.dbxref.DbxrefServiceLocator().getdbxref();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after 60 seconds
        binding.setTimeout(60000);
        try {
            java.lang.String value = new String();
            BigInteger end = new BigInteger("0");
            // Same placeholder arguments as the previous test, in the same positions, with the
            // result discarded.
            binding.SHoundSourceListFromDx(
                    value, value, value, end);
        }
        catch (org.norvaza.seqhound.SeqhoundException e2) {
            throw new junit.framework.AssertionFailedError("SeqhoundException Exception caught: " + e2);
        }
    }

    public void test4dbxrefSHoundDxListFromGi() throws Exception {
        org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub binding;
        try {
            binding = (org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub)
                          new org.norvaza.seqhound.soap.dbxref.DbxrefServiceLocator().getdbxref();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after 60 seconds
        binding.setTimeout(60000);
        try {
            // An int 0 is the only argument, and the result is discarded.
            int value = 0;
            binding.SHoundDxListFromGi(
                    value);
        }
        catch (org.norvaza.seqhound.SeqhoundException e2) {
            throw new junit.framework.AssertionFailedError("SeqhoundException Exception caught: " + e2);
        }
    }

    public void test5dbxrefSHoundDxFieldNameListFromDbName() throws Exception {
        org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub binding;
        try {
            binding = (org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub)
                          new org.norvaza.seqhound.soap.dbxref.DbxrefServiceLocator().getdbxref();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after 60 seconds
        binding.setTimeout(60000);
        try {
            java.lang.String value = new String();
            // A fresh empty string is the sole argument; only a SeqhoundException would fail the
            // test.
            binding.SHoundDxFieldNameListFromDbName(
                    value);
        }
        catch (org.norvaza.seqhound.SeqhoundException e2) {
            throw new junit.framework.AssertionFailedError("SeqhoundException Exception caught: " + e2);
        }
    }

    public void test6dbxrefSHoundGetDxCvTermList() throws Exception {
        org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub binding;
        try {
            binding = (org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub)
                          new org.norvaza.seqhound.soap.dbxref.DbxrefServiceLocator().getdbxref();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after 60 seconds
        binding.setTimeout(60000);
        try {
            // The operation takes no arguments, so this test checks only that the endpoint answers
            // without a SeqhoundException or other exception.
            binding.SHoundGetDxCvTermList(
                    );
        }
        catch (org.norvaza.seqhound.SeqhoundException e2) {
            throw new junit.framework.AssertionFailedError("SeqhoundException Exception caught: " + e2);
        }
    }
}
