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
		// A null buffer is passed on as null, which StringTranslator writes as "".
		return this.stringTranslator.serialize(serializableObj == null ? null : serializableObj.toString());
	}

	
	/**
	 * delegates to the StringTranslator
	 */
	public Object deserialize(String serialObj) throws TranslationException {
		String string = (String) this.stringTranslator.deserialize(serialObj);
		return string == null ? null : new StringBuffer(string);
	}

	/**
	 * Not supported for StringBuffers; always returns null.
	 */
	public Object deserializeParseTree(ParseTree serialParseTree) throws TranslationException {
		return null;
	}
	
	StringTranslator stringTranslator = new StringTranslator(String.class);

}
