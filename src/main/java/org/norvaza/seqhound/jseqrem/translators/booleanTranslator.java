/*
 * Maps Boolean values to the strings "true" and "false" and back, accepting either word in any
 * letter case; parse tree input must be a single leaf.
 */
package org.norvaza.seqhound.jseqrem.translators;

public class booleanTranslator extends Translator {

	public booleanTranslator(Class classToTranslate)
			throws TranslationException {
		super(classToTranslate);
	}

	@Override
	public String serialize(Object o) throws TranslationException {
		if (((Boolean)o).equals(Boolean.TRUE)) return "true";
		else if(((Boolean)o).equals(Boolean.FALSE)) return "false";
		else throw new TranslationException("Object Passed is not of type Boolean");
	}
	
	public Object deserialize(String s)
	throws TranslationException{
		// Any other text, including the empty string, is rejected here instead of becoming null as
		// it does in the base Translator.
		if(s.equalsIgnoreCase("true")) return Boolean.TRUE;
		else if(s.equalsIgnoreCase("false")) return Boolean.FALSE; 
		else{
			throw new TranslationException(
					"String Passed is not of type Boolean, please pass only the strings \"true\" or " +
					"\"false\" for boolean values, case does not matter.  You passed the string: " +
					"\"" + s + "\"");
		}
	}

	@Override
	public Object deserializeParseTree(ParseTree pt) throws TranslationException {
		if(pt.type != ParseTree.LEAF) throw
		new TranslationException("Invalid input; string translator can only accept String leafs of parse trees, not parse tree nodes");
		// Leaf text goes through the same case-insensitive check as plain strings.
		return deserialize(pt.leafValue);
	}
}
