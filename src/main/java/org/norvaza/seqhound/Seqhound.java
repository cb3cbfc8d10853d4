package org.norvaza.seqhound;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.norvaza.seqhound.biobeans.ShDbNameAndId;

/**
 * The Seqhound proxy: answers queries from the database of a SeqhoundDataSourceBean, whose tables
 * schema.sql describes. A query returns null when nothing is found. Callers look the queries up
 * by name, so none is overloaded.
 */
public class Seqhound {

    private final SeqhoundDataSourceBean dataSource;

    Seqhound(SeqhoundDataSourceBean dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Checks that the database answers.
     * @param flag accepted for callers of the query interface; this proxy does not use it
     * @param appName the name of the calling application
     * @throws SeqhoundException if the database or its tables cannot be reached
     */
    public void SHoundInit(boolean flag, String appName) throws SeqhoundException {
        query("SELECT COUNT(*) FROM gi_accession, gi_dbname_id WHERE 1 = 0");
    }

    /**
     * @return the GenBank accession of a gi, or null
     */
    public String SHoundGBAccFromGi(int gi) throws SeqhoundException {
        List<Object[]> rows = query("SELECT gb_acc FROM gi_accession WHERE gi = ?", gi);
        return rows.isEmpty() ? null : (String) rows.get(0)[0];
    }

    /**
     * @return the gi of a GenBank accession, or null
     */
    public Integer SHoundGiFromGBAcc(String gbAcc) throws SeqhoundException {
        List<Object[]> rows = query("SELECT gi FROM gi_accession WHERE gb_acc = ?", gbAcc);
        return rows.isEmpty() ? null : (Integer) rows.get(0)[0];
    }

    /**
     * @return the database names and ids recorded for a gi, or null
     */
    public ShDbNameAndId[] SHoundDbNameAndIdListFromGi(int gi) throws SeqhoundException {
        return toDbNameAndIds(query("SELECT db_name, db_id FROM gi_dbname_id WHERE gi = ? ORDER BY db_name, db_id", gi));
    }

    /**
     * @return the database names and ids recorded for a GenBank accession, or null
     */
    public ShDbNameAndId[] SHoundDbNameAndIdListFromGBAcc(String gbAcc) throws SeqhoundException {
        return toDbNameAndIds(query("SELECT d.db_name, d.db_id FROM gi_dbname_id d JOIN gi_accession a ON a.gi = d.gi"
                + " WHERE a.gb_acc = ? ORDER BY d.db_name, d.db_id", gbAcc));
    }

    private static ShDbNameAndId[] toDbNameAndIds(List<Object[]> rows) {
        if (rows.isEmpty()) {
            return null;
        }
        ShDbNameAndId[] ids = new ShDbNameAndId[rows.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new ShDbNameAndId();
            ids[i].setDbName((String) rows.get(i)[0]);
            ids[i].setId((String) rows.get(i)[1]);
        }
        return ids;
    }

    private List<Object[]> query(String sql, Object... parameters) throws SeqhoundException {
        try (Connection c = dataSource.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) {
                ps.setObject(i + 1, parameters[i]);
            }
            List<Object[]> rows = new ArrayList<Object[]>();
            try (ResultSet rs = ps.executeQuery()) {
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] row = new Object[columns];
                    for (int i = 0; i < columns; i++) {
                        row[i] = rs.getObject(i + 1);
                    }
                    rows.add(row);
                }
            }
            return rows;
        } catch (SQLException e) {
            throw new SeqhoundException("Seqhound database query failed: " + e.getMessage(), e);
        }
    }
}
