package org.norvaza.seqhound;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens connections to the database that the settings name. The newest one created is the data
 * source that SeqhoundFactory hands to the Seqhound proxy.
 */
public class SeqhoundDataSourceBean {

    private static SeqhoundDataSourceBean dataSource = null;

    private final String url;
    private final String user;
    private final String password;

    /**
     * @param properties the settings: jdbc.driver (optional), jdbc.url, jdbc.user, jdbc.password
     * @throws SeqhoundException if no URL is set or the driver class cannot be loaded
     */
    public SeqhoundDataSourceBean(SeqhoundProperties properties) throws SeqhoundException {
        url = properties.getProperty("jdbc.url");
        user = properties.getProperty("jdbc.user", "");
        password = properties.getProperty("jdbc.password", "");
        if (url == null) {
            throw new SeqhoundException("No jdbc.url in the Seqhound settings");
        }
        String driver = properties.getProperty("jdbc.driver");
        try {
            if (driver != null) {
                Class.forName(driver);
            }
        } catch (ClassNotFoundException e) {
            throw new SeqhoundException("JDBC driver " + driver + " not found", e);
        }
        setDataSource(this);
    }

    private static synchronized void setDataSource(SeqhoundDataSourceBean bean) {
        dataSource = bean;
    }

    /**
     * @return the data source created last, or null if none was
     */
    public static synchronized SeqhoundDataSourceBean getDataSource() {
        return dataSource;
    }

    public Connection getConnection() throws SQLException {
        return DriverManager.getConnection(url, user, password);
    }
}
