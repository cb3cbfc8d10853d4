/*
 * Converts java.sql.Timestamp parameters to and from text: serialize writes Timestamp.toString and
 * deserialize reads it back with Timestamp.valueOf, so both directions use the same format, and
 * null and the empty string map to each other.
 */
package org.norvaza.seqhound.jseqrem.translators;

import java.sql.Timestamp;

public class TimestampTranslator extends Translator {

	public TimestampTranslator(Class classToTranslate)
			throws TranslationException {
		super(classToTranslate);
	}

	@Override
	public String serialize(Object o) throws TranslationException {
		if (o == null) {
			return "";
		}
		return ((Timestamp) o).toString();
	}

	/**
	 * "" maps to null; other text must be in the form Timestamp's toString writes.
	 */
	public Object deserialize(String s) throws TranslationException {
		if (s.equals("")) {
			return null;
		}
		try {
			return Timestamp.valueOf(s);
		} catch (IllegalArgumentException e) {
			// Timestamp.valueOf throws IllegalArgumentException for text that is not yyyy-mm-dd
			// hh:mm:ss with optional fractional seconds; the original exception is kept as the
			// cause.
			throw new TranslationException("Invalid Input: Value is not a timestamp: " + s, e);
		}
	}

	@Override
	public Object deserializeParseTree(ParseTree tree)
	throws TranslationException {
		if (tree.type != ParseTree.LEAF) {
			throw new TranslationException("parse tree passed is not a leaf.  Timestamp " +
				"fields should be leaves of a parse tree.");
		}
		return deserialize(tree.leafValue);
	}
}
