/*
 * Stand-in: part of the stand-in SOAP server in stubs/, which replaces the Seqhound2 web services
 * that this project's SOAP clients call. Not shipped with the project's own code.
 */
package org.norvaza.seqhound.stubs;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.norvaza.seqhound.SeqhoundException;
import org.norvaza.seqhound.biobeans.ShDbNameAndId;
import org.norvaza.seqhound.soap.dbxref.DbxrefPortType;

/**
 * The dbxref service, answered from the xref rows of stubs/standin-data.txt:
 * gi, source database, source id, field, cv term, database, id. What matches nothing answers an
 * empty list; the parameter end is not used.
 */
public class DbxrefStandIn implements DbxrefPortType {

    private static final int GI = 0, SOURCE_DB = 1, SOURCE_ID = 2, FIELD = 3, CV_TERM = 4, DB = 5, ID = 6;

    public String[] SHoundGetDxDbnames(boolean sourceDbs, boolean xrefDbs) throws SeqhoundException {
        TreeSet<String> names = new TreeSet<String>();
        for (String[] row : StandInData.rows("xref")) {
            if (sourceDbs) {
                names.add(row[SOURCE_DB]);
            }
            if (xrefDbs) {
                names.add(row[DB]);
            }
        }
        return names.toArray(new String[0]);
    }

    public ShDbNameAndId[] SHoundDxListFromSource(String dbName, String id, String field, BigInteger end) throws SeqhoundException {
        return list(SOURCE_DB, dbName, SOURCE_ID, id, field, DB);
    }

    public ShDbNameAndId[] SHoundSourceListFromDx(String dbName, String id, String field, BigInteger end) throws SeqhoundException {
        return list(DB, dbName, ID, id, field, SOURCE_DB);
    }

    public ShDbNameAndId[] SHoundDxListFromGi(int gi) throws SeqhoundException {
        List<ShDbNameAndId> found = new ArrayList<ShDbNameAndId>();
        for (String[] row : StandInData.rows("xref")) {
            if (row[GI].equals(String.valueOf(gi))) {
                found.add(StandInData.dbNameAndId(row[DB], row[ID]));
            }
        }
        return found.toArray(new ShDbNameAndId[0]);
    }

    public String[] SHoundDxFieldNameListFromDbName(String dbName) throws SeqhoundException {
        TreeSet<String> fields = new TreeSet<String>();
        for (String[] row : StandInData.rows("xref")) {
            if (row[SOURCE_DB].equals(dbName)) {
                fields.add(row[FIELD]);
            }
        }
        return fields.toArray(new String[0]);
    }

    public String[] SHoundGetDxCvTermList() throws SeqhoundException {
        TreeSet<String> terms = new TreeSet<String>();
        for (String[] row : StandInData.rows("xref")) {
            terms.add(row[CV_TERM]);
        }
        return terms.toArray(new String[0]);
    }

    /**
     * The database name and id at answerDb, answerDb + 1 of the rows whose field and whose
     * name and id at the given columns match.
     */
    private static ShDbNameAndId[] list(int dbColumn, String dbName, int idColumn, String id, String field, int answerDb) throws SeqhoundException {
        List<ShDbNameAndId> found = new ArrayList<ShDbNameAndId>();
        for (String[] row : StandInData.rows("xref")) {
            if (row[dbColumn].equals(dbName) && row[idColumn].equals(id) && row[FIELD].equals(field)) {
                found.add(StandInData.dbNameAndId(row[answerDb], row[answerDb + 1]));
            }
        }
        return found.toArray(new ShDbNameAndId[0]);
    }
}
