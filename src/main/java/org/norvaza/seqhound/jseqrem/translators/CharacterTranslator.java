package org.norvaza.seqhound.jseqrem.translators;

/**
 * A translator specifically for the Character class, which is a complex 
 * object wrapping a primitive char.
 */
public class CharacterTranslator extends Translator {

	public CharacterTranslator(Class c) throws TranslationException {
		super(c);
	}

	/**
	 * Serializes the character; null becomes an empty string.
	 */
	public String serialize(Object obj) throws TranslationException {
		// Null becomes "", which both deserialize methods read back as null.
		if (obj == null) {
			return "";
		}
		
		return ((Character) obj).toString();
	}

	/**
	 * A serial character is plain text, not a parse tree, so it is read here as the other
	 * scalar translators read theirs; "" maps to null.
	 */
	public Object deserialize(String serial) throws TranslationException {
		if (serial.equals("")) {
			return null;
		}
		return new Character(serial.charAt(0));
	}

	/**
	 * A single character; an empty leaf gives null.
	 */
	public Object deserializeParseTree(ParseTree serialParseTree) throws TranslationException {
		if (serialParseTree.type != ParseTree.LEAF) {
			throw new TranslationException("ParseTree's of 'Character' or " +
				"'char' values must be leaves of the parse tree.  This is not a leaf.");
		}
		
		// Characters after the first are ignored.
		return deserialize(serialParseTree.leafValue);
	}

}
