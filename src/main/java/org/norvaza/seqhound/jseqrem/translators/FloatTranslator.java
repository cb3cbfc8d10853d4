/*
 * Converts Float values to and from decimal text; null and the empty string stand for each other,
 * and parse tree input must be a leaf.
 */
package org.norvaza.seqhound.jseqrem.translators;

/**
 * Translator for a Float or float.
 */
public class FloatTranslator extends Translator {

	public FloatTranslator(Class classToTranslate) throws TranslationException {
		super(classToTranslate);
	}

	public String serialize(Object serializableObj) throws TranslationException {
		if (serializableObj == null) {
			return "";
		}
		//have to get the Float out of the Object wrapper
		return ((Float) serializableObj).toString();
	}

	public Object deserialize(String serialObj) throws TranslationException {
		
		try {
			// The empty check is inside the try, but only parsing can throw NumberFormatException:
			// "2.5" gives 2.5f, and "abc" becomes a TranslationException.
			if (serialObj.equals("")) {
				return null;
			}
			return new Float(serialObj);
		} catch (NumberFormatException e) {
			throw new TranslationException("Improperly formatted input; String field " +
				"\""+serialObj+"\" cannot be translated into a Float", e);
		}
	}

	public Object deserializeParseTree(ParseTree serialParseTree) throws TranslationException {
		if (serialParseTree.type != ParseTree.LEAF) {
			// Branch trees are rejected because a float has no sub fields.
			throw new TranslationException("Invalid input; string translator can only accept " +
				"String leafs of parse trees, not parse tree nodes");
		}
		return deserialize(serialParseTree.leafValue);
	}

}
