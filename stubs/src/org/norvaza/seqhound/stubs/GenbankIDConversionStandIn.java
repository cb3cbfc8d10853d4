/*
 * Stand-in: part of the stand-in SOAP server in stubs/, which replaces the Seqhound2 web services
 * that this project's SOAP clients call. Not shipped with the project's own code.
 */
package org.norvaza.seqhound.stubs;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.norvaza.seqhound.SeqhoundException;
import org.norvaza.seqhound.biobeans.ShDbNameAndId;
import org.norvaza.seqhound.soap.genbankIDConversion.GenbankIDConversionPortType;
import org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToIntMapping;
import org.norvaza.seqhound.soap.mapTypes.DbNameAndIdToStringMapping;
import org.norvaza.seqhound.soap.mapTypes.IntToDbNameAndIdArrayMapping;
import org.norvaza.seqhound.soap.mapTypes.IntToStringMapping;
import org.norvaza.seqhound.soap.mapTypes.StringToDbNameAndIdArrayMapping;
import org.norvaza.seqhound.soap.mapTypes.StringToIntMapping;

/**
 * The genbankIDConversion service, answered from the record rows of stubs/standin-data.txt:
 * gi, GenBank accession, then database name:id pairs. What matches nothing throws
 * SeqhoundException, and a keyed list holds the keys that match; req_gi and req_gb_acc are not
 * used.
 */
public class GenbankIDConversionStandIn implements GenbankIDConversionPortType {

    /**
     * @return the record whose gi (column 0), accession (column 1) or one of whose
     *         database name:id pairs (column 2 on) is key, or null
     */
    private static String[] find(int column, String key) throws SeqhoundException {
        for (String[] record : StandInData.rows("record")) {
            List<String> fields = Arrays.asList(record);
            if (column < 2 ? fields.get(column).equals(key) : fields.subList(2, fields.size()).contains(key)) {
                return record;
            }
        }
        return null;
    }

    private static String[] get(int column, String key) throws SeqhoundException {
        String[] record = find(column, key);
        if (record == null) {
            throw new SeqhoundException("No record found for " + key);
        }
        return record;
    }

    /**
     * @return the key and the record of each key that a record matches at column
     * @throws SeqhoundException if no key matches
     */
    private static List<Object[]> matches(List<?> keys, int column) throws SeqhoundException {
        List<Object[]> found = new ArrayList<Object[]>();
        for (Object key : keys) {
            String text = key instanceof ShDbNameAndId
                    ? ((ShDbNameAndId) key).getDbName() + ":" + ((ShDbNameAndId) key).getId() : key.toString();
            String[] record = find(column, text);
            if (record != null) {
                found.add(new Object[] {key, record});
            }
        }
        if (found.isEmpty()) {
            throw new SeqhoundException("No record found for any of the keys");
        }
        return found;
    }

    private static List<Integer> list(int[] gis) {
        return IntStream.of(gis).boxed().collect(Collectors.toList());
    }

    private static ShDbNameAndId[] dbNameAndIds(String[] record) {
        ShDbNameAndId[] ids = new ShDbNameAndId[record.length - 2];
        for (int i = 0; i < ids.length; i++) {
            String[] pair = record[i + 2].split(":", 2);
            ids[i] = StandInData.dbNameAndId(pair[0], pair[1]);
        }
        return ids;
    }

    public String SHoundGBAccFromGi(BigInteger gi) throws SeqhoundException {
        return get(0, gi.toString())[1];
    }

    public IntToStringMapping[] SHoundGBAccFromGiKeyedList(int[] gis) throws SeqhoundException {
        List<Object[]> matches = matches(list(gis), 0);
        IntToStringMapping[] mappings = new IntToStringMapping[matches.size()];
        for (int i = 0; i < mappings.length; i++) {
            Object[] match = matches.get(i);
            mappings[i] = new IntToStringMapping();
            mappings[i].setKey((Integer) match[0]);
            mappings[i].setValue(((String[]) match[1])[1]);
        }
        return mappings;
    }

    public BigInteger SHoundGiFromGBAcc(String gbAcc) throws SeqhoundException {
        return new BigInteger(get(1, gbAcc)[0]);
    }

    public StringToIntMapping[] SHoundGiFromGBAccKeyedList(String[] gbAccs) throws SeqhoundException {
        List<Object[]> matches = matches(Arrays.asList(gbAccs), 1);
        StringToIntMapping[] mappings = new StringToIntMapping[matches.size()];
        for (int i = 0; i < mappings.length; i++) {
            Object[] match = matches.get(i);
            mappings[i] = new StringToIntMapping();
            mappings[i].setKey((String) match[0]);
            mappings[i].setValue(Integer.parseInt(((String[]) match[1])[0]));
        }
        return mappings;
    }

    public ShDbNameAndId[] SHoundDbNameAndIdListFromGi(BigInteger gi) throws SeqhoundException {
        return dbNameAndIds(get(0, gi.toString()));
    }

    public IntToDbNameAndIdArrayMapping[] SHoundDbNameAndIdListFromGiKeyedList(int[] gis) throws SeqhoundException {
        List<Object[]> matches = matches(list(gis), 0);
        IntToDbNameAndIdArrayMapping[] mappings = new IntToDbNameAndIdArrayMapping[matches.size()];
        for (int i = 0; i < mappings.length; i++) {
            Object[] match = matches.get(i);
            mappings[i] = new IntToDbNameAndIdArrayMapping();
            mappings[i].setKey((Integer) match[0]);
            mappings[i].setValue(dbNameAndIds(((String[]) match[1])));
        }
        return mappings;
    }

    public BigInteger SHoundGiFromDbNameAndId(String dbName, String id, String req_gi) throws SeqhoundException {
        return new BigInteger(get(2, dbName + ":" + id)[0]);
    }

    public DbNameAndIdToIntMapping[] SHoundGiFromDbNameAndIdKeyedList(ShDbNameAndId[] ids) throws SeqhoundException {
        List<Object[]> matches = matches(Arrays.asList(ids), 2);
        DbNameAndIdToIntMapping[] mappings = new DbNameAndIdToIntMapping[matches.size()];
        for (int i = 0; i < mappings.length; i++) {
            Object[] match = matches.get(i);
            mappings[i] = new DbNameAndIdToIntMapping();
            mappings[i].setKey((ShDbNameAndId) match[0]);
            mappings[i].setValue(Integer.parseInt(((String[]) match[1])[0]));
        }
        return mappings;
    }

    public ShDbNameAndId[] SHoundDbNameAndIdListFromGBAcc(String gbAcc) throws SeqhoundException {
        return dbNameAndIds(get(1, gbAcc));
    }

    public StringToDbNameAndIdArrayMapping[] SHoundDbNameAndIdListFromGBAccKeyedList(String[] gbAccs) throws SeqhoundException {
        List<Object[]> matches = matches(Arrays.asList(gbAccs), 1);
        StringToDbNameAndIdArrayMapping[] mappings = new StringToDbNameAndIdArrayMapping[matches.size()];
        for (int i = 0; i < mappings.length; i++) {
            Object[] match = matches.get(i);
            mappings[i] = new StringToDbNameAndIdArrayMapping();
            mappings[i].setKey((String) match[0]);
            mappings[i].setValue(dbNameAndIds(((String[]) match[1])));
        }
        return mappings;
    }

    public String SHoundGBAccFromDbNameAndId(String dbName, String id, String req_gb_acc) throws SeqhoundException {
        return get(2, dbName + ":" + id)[1];
    }

    public DbNameAndIdToStringMapping[] SHoundGBAccFromDbNameAndIdKeyedList(ShDbNameAndId[] ids) throws SeqhoundException {
        List<Object[]> matches = matches(Arrays.asList(ids), 2);
        DbNameAndIdToStringMapping[] mappings = new DbNameAndIdToStringMapping[matches.size()];
        for (int i = 0; i < mappings.length; i++) {
            Object[] match = matches.get(i);
            mappings[i] = new DbNameAndIdToStringMapping();
            mappings[i].setKey((ShDbNameAndId) match[0]);
            mappings[i].setValue(((String[]) match[1])[1]);
        }
        return mappings;
    }
}
