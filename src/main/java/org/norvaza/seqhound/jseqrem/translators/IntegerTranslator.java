/*
 * Converts Integer values to and from base-ten text; null is written as "", "" reads back as null,
 * and parse tree input must be a leaf.
 */
package org.norvaza.seqhound.jseqrem.translators;

/**
 * Translator for a Integer or int.
 */
public class IntegerTranslator extends Translator {

	public IntegerTranslator(Class classToTranslate) throws TranslationException {
		super(classToTranslate);
	}

	public String serialize(Object serializableObj) {
		if (serializableObj == null) {
			return "";
		}
		//have to get the Integer out of the Object wrapper
		return ((Integer) serializableObj).toString();
	}

	public Object deserialize(String serialObj) throws TranslationException {
		// Empty text is checked before parsing, since new Integer("") would throw
		// NumberFormatException.
		if (serialObj.equals("")) {
			return null;
		}
		try {
			// Text such as "42" parses; "4.2" or values beyond the int range fail and are wrapped
			// as a TranslationException.
			return new Integer(serialObj);
		} catch (NumberFormatException e) {
			throw new TranslationException("Invalid Input: Value is not an integer: " + serialObj,e);
		}
	}

	public Object deserializeParseTree(ParseTree serialParseTree) throws TranslationException {
		if (serialParseTree.type != ParseTree.LEAF) {
			throw new TranslationException("parse tree passed is not a leaf.  Integer " +
				"fields should be leaves of a parse tree.");
		}
		return this.deserialize(serialParseTree.leafValue);
	}

}
