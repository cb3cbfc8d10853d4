package org.norvaza.seqhound.jseqrem.translators;

/**
 * Thrown when an object cannot be turned into its serial form, or a serial form back into an
 * object.
 */
public class TranslationException extends Exception {

	public TranslationException(String message) {
		super(message);
	}

	public TranslationException(String message, Throwable cause) {
		super(message, cause);
	}
}
