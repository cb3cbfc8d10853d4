/*
 * Translator for parameters or results with no value: any object serializes to the empty string,
 * and any string or parse tree deserializes to null.
 */
package org.norvaza.seqhound.jseqrem.translators;

public class VoidTranslator extends Translator {

	public VoidTranslator(Class classToTranslate) throws TranslationException {
		super(classToTranslate);
	}

	@Override
	public String serialize(Object o)
			throws TranslationException 
	{
		return "";
	}

	@Override
	public Object deserializeParseTree(
			ParseTree pt) 
	throws TranslationException {
		return null;
	}
	
	public Object deserialize(String s)
	throws TranslationException {
		return null;
	}

}
