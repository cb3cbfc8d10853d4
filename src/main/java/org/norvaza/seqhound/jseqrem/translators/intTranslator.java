/*
 * Serializes Integer parameters with toString and parses decimal text back into an Integer,
 * turning unparsable text, including the empty string, into a TranslationException.
 */
package org.norvaza.seqhound.jseqrem.translators;

public class intTranslator extends Translator {

	public intTranslator(Class classToTranslate)
			throws TranslationException {
		super(classToTranslate);
	}

	@Override
	public String serialize(Object o) {
		return ((Integer)o).toString();
	}
	
	public Object deserialize(String s) throws TranslationException {
		try{
			// Accepts an optional sign followed by decimal digits, as Integer.parseInt does.
			return new Integer(s);
		}catch(NumberFormatException e){
			throw new TranslationException("Invalid Input: Value is not an integer: " + s, e);
		}
	}

	@Override
	public Object deserializeParseTree(ParseTree pt)
	throws TranslationException {
		return null;
	}
	
}
