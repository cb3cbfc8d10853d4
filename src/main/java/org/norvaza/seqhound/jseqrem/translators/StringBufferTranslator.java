package org.norvaza.seqhound.jseqrem.translators;

/**
 * Translator for a StringBuffer, delegating to a StringTranslator.
 */
public class StringBufferTranslator extends Translator {
	
	public StringBufferTranslator(Class classToTranslate) throws TranslationException {
		super(classToTranslate);
		
	}

	/**
	 * delegates to the StringTranslator
	 */
	public String serialize(Object serializableObj) {
		// The serial form is the same as StringTranslator's for the same text, "_" prefix
		// included.
		return this.stringTranslator.serialize(((StringBuffer) serializableObj).toString());
	}

	
	/**
	 * delegates to the StringTranslator
	 */
	public Object deserialize(String serialObj) throws TranslationException {
		return new StringBuffer((String) this.stringTranslator.deserialize(serialObj));
	}

	/**
	 * Not supported for StringBuffers; always returns null.
	 */
	public Object deserializeParseTree(ParseTree serialParseTree) throws TranslationException {
		return null;
	}
	
	StringTranslator stringTranslator = new StringTranslator(String.class);

}
