/*
 * Converts Long values to and from base-ten text, with null and "" standing for each other; parse
 * tree leaves are read through deserialize, and branches are rejected.
 */
package org.norvaza.seqhound.jseqrem.translators;

/**
 * Translator for a Long or long
 */
public class LongTranslator extends Translator {

	public LongTranslator(Class classToTranslate) throws TranslationException {
		super(classToTranslate);
	}

	public String serialize(Object serializableObj) throws TranslationException {
		if (serializableObj == null) {
			return "";
		}
		//have to get the Long out of the Object wrapper
		return ((Long) serializableObj).toString();
	}

	
	public Object deserializeParseTree(ParseTree serialParseTree) throws TranslationException {
		if (serialParseTree.type != ParseTree.LEAF) {
			throw new TranslationException("parse tree passed is not a leaf.  Long " +
				"fields should be leaves of a parse tree.");
		}
		return this.deserialize(serialParseTree.leafValue);
	}

	public Object deserialize(String serial) throws TranslationException {
		if (serial.equals("")) {
			return null;
		}
		try {
			// Accepts text like "-7" or "9000000000", which is beyond the int range; a trailing
			// "L" or a decimal point makes it fail, and that failure is rethrown as a
			// TranslationException.
			return new Long(serial);
		} catch (NumberFormatException e) {
			throw new TranslationException("Invalid Input: Value is not a Long: " + serial,e);
		}
	}
	

}
