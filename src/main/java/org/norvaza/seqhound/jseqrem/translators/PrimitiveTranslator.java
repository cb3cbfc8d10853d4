/*
 * Static helpers that name primitive classes and convert int and long values to and from decimal
 * text; instances hold no state, and the constructor ignores its argument.
 */
package org.norvaza.seqhound.jseqrem.translators;

/**
 * Static helpers for primitive types.
 */
public class PrimitiveTranslator  {

	public PrimitiveTranslator(Class classToTranslate) throws TranslationException {
		super();
	}

	
	/**
	 * Compares by class name. So int.class, whose name is "int", returns "int", while the wrapper
	 * Integer.class, named "java.lang.Integer", matches no branch and reaches the exception.
	 */
	public static String getPrimitiveName(Class lclClass) throws TranslationException {
		
		if (lclClass.getName().equals(Integer.TYPE.getName())) {
			return "int";
		} else if (lclClass.getName().equals(Float.TYPE.getName())) {
			return "float";
		} else if (lclClass.getName().equals(Byte.TYPE.getName())) {
			return "byte";
		} else if (lclClass.getName().equals(Long.TYPE.getName())) {
			return "long";
		} else if (lclClass.getName().equals(Character.TYPE.getName())) {
			return "char";
		} else if (lclClass.getName().equals(Byte.TYPE.getName())) {
			return "byte";
		} else if (lclClass.getName().equals(Double.TYPE.getName())) {
			return "double";
		} else if (lclClass.getName().equals(Boolean.TYPE.getName())) {
			return "boolean";
		} else if (lclClass.getName().equals(Short.TYPE.getName())) {
			return "short";
		}
		
		throw new TranslationException("Failed to map class to a primitive class, the object is probably of an Object class.  The class's name is: "+lclClass.getName());
	}

	public static String serializeInt(int integer) throws TranslationException {
		return String.valueOf(integer);
	}
	
	/**
	 * Unlike the translator classes, empty or non-numeric text is not mapped to null here;
	 * Integer.parseInt throws NumberFormatException, for example on "".
	 */
	public static int deserializeInt(String serial) {
		return Integer.parseInt(serial);
	}
	
	public static String serializeLong(long longVal) throws TranslationException {
		return String.valueOf(longVal);
	}
	
	public static long deserializeLong(String serial) {
		return Long.parseLong(serial);
	}
}
