package org.norvaza.seqhound;

/**
 * Creates Seqhound proxies.
 */
public class SeqhoundFactory {

    /**
     * Returns a Seqhound proxy over the data source that SeqhoundDataSourceBean made current, or,
     * if none was created, over one made from these settings.
     */
    public Seqhound createSeqhound(SeqhoundProperties properties) throws SeqhoundException {
        SeqhoundDataSourceBean dataSource = SeqhoundDataSourceBean.getDataSource();
        if (dataSource == null) {
            dataSource = new SeqhoundDataSourceBean(properties);
        }
        return new Seqhound(dataSource);
    }
}
