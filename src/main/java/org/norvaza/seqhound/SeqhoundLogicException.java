package org.norvaza.seqhound;

/**
 * Thrown when Seqhound is used or configured wrongly, as opposed to failing to reach its data.
 */
public class SeqhoundLogicException extends SeqhoundException {

    public SeqhoundLogicException(String message) {
        super(message);
    }

    public SeqhoundLogicException(String message, Throwable cause) {
        super(message, cause);
    }
}
