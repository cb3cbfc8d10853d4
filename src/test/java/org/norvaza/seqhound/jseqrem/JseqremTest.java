/*
 * Starts Jetty on a free port with the project's web.xml and a generated shconfig.properties that
 * point the webapp at an in-memory H2 database seeded here, then sends GET and POST requests to
 * /Jseqrem and compares the plain-text replies. Each reply is a status line (SEQHOUND_OK,
 * SEQHOUND_NULL or SEQHOUND_ERROR) followed by the value in the same serial text that
 * TranslationService writes. The static server, base URL and database connection are shared by
 * every test, so startJetty must finish before any request and stopJetty runs after the last one.
 */
package org.norvaza.seqhound.jseqrem;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs Jseqrem in Jetty, joined by the project's web.xml, over a test database of its own.
 */
public class JseqremTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database for the life of the JVM, and INIT makes
     * H2 run the schema script whenever a connection to this URL is opened.
     */
    private static final String DATABASE = "jdbc:h2:mem:jseqremtest;DB_CLOSE_DELAY=-1;"
            + "INIT=RUNSCRIPT FROM 'classpath:org/norvaza/seqhound/schema.sql'";

    private static Server server;
    private static String base;
    /**
     * Opened first and held until stopJetty, so the rows inserted here stay in the database the
     * webapp reaches through the same URL.
     */
    private static Connection keepAlive;

    @BeforeClass
    public static void startJetty() throws Exception {
        keepAlive = DriverManager.getConnection(DATABASE, "sa", "");
        try (Statement s = keepAlive.createStatement()) {
            // Gi 3212345 has an accession but no database name/id rows, which nothingFoundIsNull
            // relies on.
            s.execute("INSERT INTO gi_accession VALUES (4557225, 'NP_000005'), (3212345, 'AAB60396')");
            // The tests expect these back GenPept first, the reverse of the order they are
            // inserted.
            s.execute("INSERT INTO gi_dbname_id VALUES (4557225, 'RefSeq', 'NP_000005'), (4557225, 'GenPept', 'AAA51558')");
        }
        // WebAppContext needs a directory laid out as a webapp, so one is built under target;
        // REPLACE_EXISTING lets a repeated run overwrite the earlier copy.
        Path webInf = Paths.get("target", "jseqrem-test-webapp", "WEB-INF");
        Files.createDirectories(webInf);
        Files.copy(Paths.get("src", "main", "webapp", "WEB-INF", "web.xml"), webInf.resolve("web.xml"),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Uses the same H2 URL and user as keepAlive so the webapp sees the seeded rows; the log4j
        // lines send only WARN and above to the console.
        Files.write(webInf.resolve("shconfig.properties"), ("jdbc.driver=org.h2.Driver\n"
                + "jdbc.url=" + DATABASE + "\njdbc.user=sa\n"
                + "log4j.rootLogger=WARN, out\n"
                + "log4j.appender.out=org.apache.log4j.ConsoleAppender\n"
                + "log4j.appender.out.layout=org.apache.log4j.SimpleLayout\n").getBytes(StandardCharsets.UTF_8));

        // Port 0 binds a free port, which is read back from the connector once the server has
        // started.
        server = new Server(0);
        WebAppContext webapp = new WebAppContext(new File("target/jseqrem-test-webapp").getAbsolutePath(), "/");
        // Class lookups go to the test's classpath first, so the webapp uses the same loaded H2
        // driver, and with it the same in-memory database, as this class.
        webapp.setParentLoaderPriority(true);
        // A webapp that fails to start makes server.start() throw, failing the setup instead of
        // leaving a context that answers every request with an error.
        webapp.setThrowUnavailableOnStartupException(true);
        server.setHandler(webapp);
        server.start();
        base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/Jseqrem";
    }

    @AfterClass
    public static void stopJetty() throws Exception {
        server.stop();
        keepAlive.close();
    }

    /**
     * Reads the whole body as UTF-8. HttpURLConnection.getInputStream throws for 4xx and 5xx
     * statuses, so every assertion here also requires a success status, including the
     * SEQHOUND_ERROR replies.
     */
    private static String read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String get(String query) throws Exception {
        // The query is not URL-encoded, so callers pass only text that is already safe in a URL.
        return read((HttpURLConnection) new URL(base + "?" + query).openConnection());
    }

    private static String post(String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base).openConnection();
        // Asking for output turns the request into a POST, and the form body carries the same
        // parameters a GET would carry in its query.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(connection);
    }

    @Test
    public void eachQueryAnswersFromTheDatabase() throws Exception {
        // Strings come back with a leading underscore and numbers without one; the accession
        // parameter at the next line uses the same underscore form on input.
        assertEquals("SEQHOUND_OK\n_NP_000005", get("fnct=SHoundGBAccFromGi&gi=4557225"));
        assertEquals("SEQHOUND_OK\n3212345", get("fnct=SHoundGiFromGBAcc&gbAcc=_AAB60396"));
        assertEquals("SEQHOUND_OK\n(((_GenPept)(_AAA51558))((_RefSeq)(_NP_000005)))",
                get("fnct=SHoundDbNameAndIdListFromGi&gi=4557225"));
        // A POST form gets the same answer as the GET query form.
        assertEquals("SEQHOUND_OK\n(((_GenPept)(_AAA51558))((_RefSeq)(_NP_000005)))",
                post("fnct=SHoundDbNameAndIdListFromGBAcc&gbAcc=_NP_000005"));
    }

    @Test
    public void nothingFoundIsNull() throws Exception {
        assertEquals("SEQHOUND_NULL\nno results found", get("fnct=SHoundGBAccFromGi&gi=1"));
        // A gi with an accession but no database name/id rows answers SEQHOUND_NULL rather than an
        // empty list.
        assertEquals("SEQHOUND_NULL\nno results found", get("fnct=SHoundDbNameAndIdListFromGi&gi=3212345"));
    }

    @Test
    public void seqHoundNamesAreAnsweredAsSHound() throws Exception {
        assertEquals("SEQHOUND_OK\n4557225", get("fnct=SeqHoundGiFromGBAcc&gbAcc=_NP_000005"));
    }

    @Test
    public void badRequestsAreErrors() throws Exception {
        // In order: no fnct, fnct given twice, an unknown function, a missing gi and a gi that is
        // not a number.
        String[] requests = {"gi=4557225", "fnct=SHoundGBAccFromGi&fnct=SHoundGiFromGBAcc&gi=1",
            "fnct=SHoundNoSuchQuery&gi=1", "fnct=SHoundGBAccFromGi", "fnct=SHoundGBAccFromGi&gi=abc"};
        for (int i = 0; i < requests.length; i++) {
            // The request is the assertion message so a failure names it; only the status line is
            // compared.
            assertEquals(requests[i], "SEQHOUND_ERROR", get(requests[i]).split("\n")[0]);
        }
    }
}
