/*
 * Converts Double values to and from decimal text, with null written as "" and "" read back as
 * null. A parse tree is accepted only as a leaf, whose text goes through deserialize.
 */
package org.norvaza.seqhound.jseqrem.translators;

/**
 * Translator for a Double.
 */
public class DoubleTranslator extends Translator {

	public DoubleTranslator(Class classToTranslate) throws TranslationException {
		super(classToTranslate);
	}

	public String serialize(Object serializableObj) throws TranslationException {
		// Null gives "", the text deserialize turns back into null.
		if (serializableObj == null) {
			return "";
		}
		//have to get the Double out of the Object wrapper
		return ((Double) serializableObj).toString();
	}

	public Object deserialize(String serialString) throws TranslationException {
		try{
			if (serialString.equals("")) {
				return null;
			}
			// Parses text such as "1.5" or "-2.0E3"; text that does not parse is rethrown below as
			// a TranslationException.
			return new Double(serialString);
		} catch (NumberFormatException e) {
			throw new TranslationException("Improperly formatted input; String field " +
				"\""+serialString+"\" cannot be translated into a double", e);
		}
	}

	public Object deserializeParseTree(ParseTree serialParseTree) throws TranslationException {
		if (serialParseTree.type != ParseTree.LEAF) {
			throw new TranslationException("Invalid input; string translator can only accept " +
				"String leafs of parse trees, not parse tree nodes");
		}
		return deserialize(serialParseTree.leafValue);
	}

}
