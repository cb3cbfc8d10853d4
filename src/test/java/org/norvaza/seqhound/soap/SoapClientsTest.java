/*
 * Starts the SOAP server from StandInServer on a free port, builds a genbankIDConversion and a
 * dbxref client from their service locators bound to that port, and checks each operation's
 * answers against the rows in standin-data.txt. It covers single lookups and keyed lists, the
 * SeqhoundException sent back when nothing matches, and a client call that gives up at its own
 * timeout against a socket that never replies. The server and both clients are static, created
 * once in startStandIn and shared by every test until stopStandIn.
 */
package org.norvaza.seqhound.soap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.norvaza.seqhound.SeqhoundException;
import org.norvaza.seqhound.biobeans.ShDbNameAndId;
import org.norvaza.seqhound.soap.dbxref.DbxrefPortType;
import org.norvaza.seqhound.soap.dbxref.DbxrefSOAPBindingStub;
import org.norvaza.seqhound.soap.dbxref.DbxrefServiceLocator;
import org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType;
import org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionServiceLocator;
import org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToIntMapping;
import org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToStringMapping;
import org.norvaza.seqhound.soap.mapTypes.IntToDbNameAndIdArrayMapping;
import org.norvaza.seqhound.soap.mapTypes.IntToStringMapping;
import org.norvaza.seqhound.soap.mapTypes.StringToDbNameAndIdArrayMapping;
import org.norvaza.seqhound.soap.mapTypes.StringToIntMapping;
import org.norvaza.seqhound.stubs.StandInServer;

/**
 * Calls both SOAP clients against the stand-in server of stubs/, which answers from
 * stubs/standin-data.txt.
 */
public class SoapClientsTest {

    private static SimpleAxisServer server;
    private static GenbankIDConversionPortType genbank;
    private static DbxrefPortType dbxref;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 asks for a free port, which is read back from the server socket to build the
        // service URLs.
        server = StandInServer.start(0);
        String services = "http://localhost:" + server.getServerSocket().getLocalPort() + "/soap/services/";
        // Each locator's getter taking a URL binds the client to that endpoint rather than the
        // locator's default address.
        genbank = new GenbankIDConversionServiceLocator().getgenbankIDConversion(new URL(services + "genbankIDConversion"));
        dbxref = new DbxrefServiceLocator().getdbxref(new URL(services + "dbxref"));
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    private static ShDbNameAndId bean(String dbName, String id) {
        ShDbNameAndId bean = new ShDbNameAndId();
        bean.setDbName(dbName);
        bean.setId(id);
        return bean;
    }

    /**
     * Joins the pairs as "db:id" separated by spaces, so the expected answers can be compared as
     * one string; an empty array gives "".
     */
    private static String text(ShDbNameAndId[] ids) {
        StringBuilder b = new StringBuilder();
        for (ShDbNameAndId id : ids) {
            b.append(id.getDbName()).append(':').append(id.getId()).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void genbankIDConversionAnswersEachOperation() throws Exception {
        // Single lookups take the gi as a BigInteger while the keyed lists take plain ints.
        BigInteger gi = new BigInteger("4501847");
        assertEquals("NP_000006", genbank.SHoundGBAccFromGi(gi));
        assertEquals(new BigInteger("4557225"), genbank.SHoundGiFromGBAcc("NP_000005"));
        assertEquals("RefSeq:NP_000006 GenPept:AAA35487 SwissProt:P11245", text(genbank.SHoundDbNameAndIdListFromGi(gi)));
        assertEquals("GenPept:AAB60396", text(genbank.SHoundDbNameAndIdListFromGBAcc("AAB60396")));
        assertEquals(gi, genbank.SHoundGiFromDbNameAndId("SwissProt", "P11245", ""));
        assertEquals("NP_000005", genbank.SHoundGBAccFromDbNameAndId("GenPept", "AAA51558", ""));

        // Gi 1 has no record, so it is left out and only two mappings come back, in the order of
        // their keys; accs[1] therefore belongs to 3212345.
        IntToStringMapping[] accs = genbank.SHoundGBAccFromGiKeyedList(new int[] {4557225, 1, 3212345});
        assertEquals(2, accs.length);
        assertEquals(3212345, accs[1].getKey());
        assertEquals("AAB60396", accs[1].getValue());
        StringToIntMapping[] gis = genbank.SHoundGiFromGBAccKeyedList(new String[] {"NP_000006"});
        assertEquals("NP_000006", gis[0].getKey());
        assertEquals(4501847, gis[0].getValue());
        IntToDbNameAndIdArrayMapping[] byGi = genbank.SHoundDbNameAndIdListFromGiKeyedList(new int[] {3212345});
        assertEquals("GenPept:AAB60396", text(byGi[0].getValue()));
        StringToDbNameAndIdArrayMapping[] byAcc = genbank.SHoundDbNameAndIdListFromGBAccKeyedList(new String[] {"NP_000005"});
        assertEquals("RefSeq:NP_000005 GenPept:AAA51558", text(byAcc[0].getValue()));
        // PDB:none matches no record, so both keyed lookups below answer one mapping, keyed by the
        // bean that was sent.
        ShDbNameAndId[] ids = {bean("RefSeq", "NP_000005"), bean("PDB", "none")};
        DbNameAndIdToIntMapping[] giById = genbank.SHoundGiFromDbNameAndIdKeyedList(ids);
        assertEquals(1, giById.length);
        assertEquals("RefSeq:NP_000005", text(new ShDbNameAndId[] {giById[0].getKey()}));
        assertEquals(4557225, giById[0].getValue());
        DbNameAndIdToStringMapping[] accById = genbank.SHoundGBAccFromDbNameAndIdKeyedList(ids);
        assertEquals("NP_000005", accById[0].getValue());
    }

    @Test
    public void unknownKeysThrowSeqhoundException() throws Exception {
        try {
            genbank.SHoundGiFromGBAcc("XX999");
            fail("no SeqhoundException");
        } catch (SeqhoundException expected) {
            assertEquals("No record found for XX999", expected.getMessage());
        }
        try {
            // When none of the keys match, a keyed list throws instead of returning an empty
            // array, unlike the partial miss above, which only drops the missing key.
            genbank.SHoundGBAccFromGiKeyedList(new int[] {1, 2});
            fail("no SeqhoundException");
        } catch (SeqhoundException expected) {
        }
    }

    @Test
    public void dbxrefAnswersEachOperation() throws Exception {
        // The two flags choose between source database names and cross-reference database names;
        // each answer comes back in sorted order.
        assertArrayEquals(new String[] {"RefSeq", "SwissProt"}, dbxref.SHoundGetDxDbnames(true, false));
        assertArrayEquals(new String[] {"GeneID", "MIM", "PDB"}, dbxref.SHoundGetDxDbnames(false, true));
        assertEquals("MIM:103950 GeneID:2", text(dbxref.SHoundDxListFromSource("RefSeq", "NP_000005", "db_xref", BigInteger.ZERO)));
        assertEquals("SwissProt:P11245", text(dbxref.SHoundSourceListFromDx("PDB", "2PFR", "cross_ref", BigInteger.ZERO)));
        assertEquals("MIM:612182 PDB:2PFR", text(dbxref.SHoundDxListFromGi(4501847)));
        assertArrayEquals(new String[] {"cross_ref"}, dbxref.SHoundDxFieldNameListFromDbName("SwissProt"));
        assertArrayEquals(new String[] {"protein_product", "structure"}, dbxref.SHoundGetDxCvTermList());
        // Arguments that match nothing give an empty array rather than an exception, unlike
        // genbankIDConversion.
        assertEquals(0, dbxref.SHoundDxListFromSource("", "", "", BigInteger.ZERO).length);
    }

    @Test
    public void aCallOutlastingTheTimeoutFails() throws Exception {
        // The socket accepts connections but never reads or replies, so the call can only end
        // through the client's timeout.
        try (ServerSocket silent = new ServerSocket(0)) {
            // The cast reaches the generated binding class, which has setTimeout in milliseconds.
            DbxrefSOAPBindingStub stub = (DbxrefSOAPBindingStub) new DbxrefServiceLocator()
                    .getdbxref(new URL("http://localhost:" + silent.getLocalPort() + "/soap/services/dbxref"));
            stub.setTimeout(300);
            long start = System.currentTimeMillis();
            try {
                stub.SHoundGetDxCvTermList();
                fail("no RemoteException");
            } catch (RemoteException expected) {
                // Failing well within five seconds shows the 300 ms timeout took effect.
                assertTrue(System.currentTimeMillis() - start < 5000);
            }
        }
    }
}
