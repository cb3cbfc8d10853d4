package org.norvaza.seqhound.jseqrem.translators;

import java.lang.reflect.Array;

/**
 * The parent class for the translator classes, which perform the translation
 * of objects into their appropriate string form for use as seqrem paramters,
 * as well as the conversion of parameter string values back into their
 * respective java objects.
 * 
 */
public abstract class Translator {

	//for translators such as array and vector translator, this is the type of the paramater
	//that they are translating.  simple translators can just ignore it.
	protected Class classToTranslate = null;
	
	/**
	 * Converts a string into it's corresponding object value.  Most often this will be
	 * for object values passed INTO seqrem(as simple values without escaping), or for values 
	 * that are either final results from execute() calls or for values that contain no escaping
	 * characters thus are simply one level of very simple strings for which no parse tree is 
	 * necessary. 
	 * @param s the un-escape string to deserialize into it's corresponding object value;
	 * @return the java object that was deserialized
	 * @throws TranslationException if there was a problem while trying to deserialize the
	 * object
	 */
	public Object deserialize(String s)
	throws TranslationException{ 
		if(s.equals("")) return null;
		else return deserializeParseTree(new ParseTree(s));
	}
	
	public abstract Object deserializeParseTree(ParseTree pt) throws TranslationException;
	
	/**
	 * Takes a single object value and serializes it, down to it's escaped string value
	 * so that it may be passed into a seqrem command.
	 * @param o the object to serialize into a seqrem-friendly string
	 * @return the resultant escaped seqrem string value for the object
	 * @throws TranslationException if there was a problem translating the object
	 */
	public abstract String serialize(Object o)
		throws TranslationException;

	/**
	 * To be consistent in all of the translators, they will all have a single parameterized
	 * constructor that takes a single class, the paramter type that the translator is for.
	 * In most cases, the paramaterized
	 * constructor will pass the passed in class along to the translator that it inherits from,
	 * which in turn will assign that class to classToTranslate variable.
	 * @param classToTranslate the paramater type that the translator is to return objects for
	 */
	public Translator(Class classToTranslate)
		throws TranslationException
	{
		this.classToTranslate = classToTranslate;
	}

	/**
	 * To be used to get an actual instance of the complexClass that is being translated.  Since
	 * an array class such as Integer[].class has no usable newInstance(),
	 * we need to check if this is an array, and if so create the instance through Array.newInstance.
	 * @return a new instance of the class to translate
	 */
	protected Object getInstanceOfComplexClass()
	throws TranslationException
	{
		
		if ( (this.classToTranslate).isArray() )
		{
			return Array.newInstance(classToTranslate.getComponentType(), 0);
		}
		else
		{
			try {
				return classToTranslate.newInstance();
			} catch (InstantiationException e) {
				throw new TranslationException(
					"Failed to instantiate complex class to place deserialized values into." 
					+ "  This may be because the specified class is an abstract or interface class, or because it does not have a parameterless constructor.", e);
			} catch (IllegalAccessException e) {
				throw new TranslationException(
					"Failed to instantiate complex class to place deserialized values into", e);
			}
		}
	}

}
