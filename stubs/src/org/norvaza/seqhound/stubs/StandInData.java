/*
 * Stand-in: part of the stand-in SOAP server in stubs/, which replaces the Seqhound2 web services
 * that this project's SOAP clients call. Not shipped with the project's own code.
 */
package org.norvaza.seqhound.stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.norvaza.seqhound.SeqhoundException;
import org.norvaza.seqhound.biobeans.ShDbNameAndId;

/**
 * Reads the rows of stubs/standin-data.txt.
 */
final class StandInData {

    private StandInData() {
    }

    /**
     * @return the fields after the first of each row whose first field is kind
     */
    static List<String[]> rows(String kind) throws SeqhoundException {
        List<String[]> rows = new ArrayList<String[]>();
        try {
            for (String line : Files.readAllLines(Paths.get("stubs", "standin-data.txt"), StandardCharsets.UTF_8)) {
                String[] fields = line.trim().split("\\s+");
                if (fields[0].equals(kind)) {
                    rows.add(Arrays.copyOfRange(fields, 1, fields.length));
                }
            }
        } catch (IOException e) {
            throw new SeqhoundException("Stand-in data unreadable: " + e.getMessage(), e);
        }
        return rows;
    }

    static ShDbNameAndId dbNameAndId(String dbName, String id) {
        ShDbNameAndId bean = new ShDbNameAndId();
        bean.setDbName(dbName);
        bean.setId(id);
        return bean;
    }
}
