package org.norvaza.seqhound;

/**
 * Thrown when Seqhound cannot answer a query: its settings, its database or the data asked for
 * failed.
 */
public class SeqhoundException extends Exception {

    public SeqhoundException(String message) {
        super(message);
    }

    public SeqhoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
