package org.norvaza.seqhound;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of a Seqhound installation: the database that SeqhoundDataSourceBean connects to
 * (jdbc.driver, jdbc.url, jdbc.user, jdbc.password). log4j's settings share the same file.
 */
public class SeqhoundProperties extends Properties {

    private static final String defaultPropertiesResource = "shconfig.properties";

    /**
     * Reads the settings from a file.
     * @param file path of the settings file
     * @throws SeqhoundException if the file cannot be read
     */
    public SeqhoundProperties(String file) throws SeqhoundException {
        try (InputStream is = new FileInputStream(file)) {
            load(is);
        } catch (IOException e) {
            throw new SeqhoundException("Could not read Seqhound settings file " + file, e);
        }
    }

    /**
     * Reads the settings from shconfig.properties on the classpath.
     * @throws SeqhoundException if there is no such resource or it cannot be read
     */
    public SeqhoundProperties() throws SeqhoundException {
        try (InputStream is = getClass().getClassLoader().getResourceAsStream(defaultPropertiesResource)) {
            if (is == null) {
                throw new SeqhoundException("No " + defaultPropertiesResource + " found on the classpath");
            }
            load(is);
        } catch (IOException e) {
            throw new SeqhoundException("Could not read " + defaultPropertiesResource + " from the classpath", e);
        }
    }
}
