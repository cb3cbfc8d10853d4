/*
 * Checks that both an unreadable settings file and a database without the Seqhound tables surface
 * as SeqhoundException.
 */
package org.norvaza.seqhound;

import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class SeqhoundTest {

    @Test(expected = SeqhoundException.class)
    public void unreadableSettingsAreASeqhoundException() throws Exception {
        new SeqhoundProperties("target/no-such-shconfig.properties");
    }

    @Test
    public void initFailsWhenTheDatabaseLacksTheTables() throws Exception {
        Path settings = Files.createTempFile("shconfig", ".properties");
        Files.write(settings, "jdbc.driver=org.h2.Driver\njdbc.url=jdbc:h2:mem:empty\njdbc.user=sa\n".getBytes(StandardCharsets.UTF_8));
        SeqhoundProperties properties = new SeqhoundProperties(settings.toString());
        // This bean becomes the current data source, which the factory reuses; the in-memory H2
        // database has no tables, so SHoundInit's query fails.
        new SeqhoundDataSourceBean(properties);
        try {
            new SeqhoundFactory().createSeqhound(properties).SHoundInit(false, "SeqhoundTest");
            // The AssertionError from fail is not caught below, so the test fails if SHoundInit
            // returns.
            fail("no SeqhoundException");
        } catch (SeqhoundException expected) {
        } finally {
            Files.delete(settings);
        }
    }
}
