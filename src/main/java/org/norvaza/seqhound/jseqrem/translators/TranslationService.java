package org.norvaza.seqhound.jseqrem.translators;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * The translation service system is what allows us, based on the desired service type
 * and a set of allowed parameter classes and/or 
 * actual parameters, to serialize objects into seqrem string commands or deserialize
 * the parameter portion of seqrem result strings back into java objects for use by
 * the client.
 *
 */
public class TranslationService {

	private TranslatorProperties classToTranslatorMap = null;
	private HashMap serviceToTranslatorArray = null;
	private HashMap serviceToTranslator = null;
	
	private static final Class[] singleObjectClassArray = { Class.class };
	
	public TranslationService()
		throws TranslationException
	{
		classToTranslatorMap = new TranslatorProperties();
		serviceToTranslatorArray = new HashMap();
		serviceToTranslator = new HashMap();
	}
	
	/**
	 * Register a particular translation service, associating the service to it's set of
	 * paramater classes so that the appropriate translators can be used for (de)serializing
	 * data 
	 * @param serviceName the name that identifies the service
	 * @param parameterClasses an array of the classes of the service's parameters
	 * @throws TranslationException
	 */
	public synchronized void registerService(String serviceName, Class[] parameterClasses)
		throws TranslationException
	{
		if ( serviceToTranslatorArray.containsKey(serviceName) )
		{
			throw new TranslationException(
				"A service with the name " + serviceName + " has already been registered");
		}
		Translator[] translators = new Translator[parameterClasses.length];
		for (int i = 0; i < parameterClasses.length; i++)
		{
			translators[i] = getTranslator(parameterClasses[i]);
		}
		serviceToTranslatorArray.put(serviceName, translators);
	}
	
	public synchronized void registerService(String serviceName, Class parameterClass)
	throws TranslationException
	{
		if ( serviceToTranslator.containsKey(serviceName) )
		{
			throw new TranslationException(
			"A service with the name " + serviceName + " has already been registered");
		}
		
		Translator t = getTranslator(parameterClass);
		
		if ( serviceName == null ) 
			throw new TranslationException("translation service name cannot be null"); 
		if ( t == null ) 
			throw new TranslationException("translator returned for this parameter type is null");
		serviceToTranslator.put(serviceName, t);
	}
	
	/**
	 * Takes a parameter string that has already been turned into a parse tree and
	 * returns the singular object that was serialized into that parameter string.
	 * @param serviceName name of the service that result string is being deserialized for
	 * @param pt un-escaped parse tree for the result string from an execute command
	 */
	public Object deserialize(String serviceName, ParseTree pt)
		throws TranslationException
	{
		Translator t = (Translator) serviceToTranslator.get(serviceName);
		if ( t == null ) throw new TranslationException(
				"Could not perform translation, service "
				+ serviceName + " has not been registered");
		
		if(pt == null) throw new TranslationException("Cannot translate null object");
		return t.deserializeParseTree(pt);
	}
	
	/**
	 * Takes a parameter string and returns the singular object represented by that string.
	 * This will normally be used for parameter strings that have been un-escaped and
	 * parsed into ParseTree objects and then passed to TranslationService.deserialize(String, ParseTree). 
	 * However, if for some reason someone has to deserialize a parameter string but does 
	 * not have it already parsed into a parse tree, this method allows the user to perform 
	 * the translation without having to explicitly invoke the set of methods
	 * necessary to parse and then deserialize the parse tree.
	 * @param serviceName name of the service that result string is being deserialized for
	 * @param paramString un-escaped parameter string returned from the execute
	 */
	public Object deserialize(String serviceName, String paramString)
	throws TranslationException
	{
		Translator t = (Translator) serviceToTranslator.get(serviceName);
		if ( t == null ) throw new TranslationException(
				"Could not perform translation, service "
				+ serviceName + " has not been registered");
		
		if(paramString == null) throw new TranslationException("Cannot translate null object");
		return t.deserialize(paramString);
	}


	/**
	 * Takes a set of parameter strings and returns the array of the singular objects
	 * that were serialized into those parameter strings.
	 * @param serviceName name of the service that result strings are being deserialized for
	 * @param paramStrings un-escaped parameter strings from an execute command
	 */
	public Object[] deserialize(String serviceName, String[] paramStrings)
		throws TranslationException
	{
		Object[] deserializedObjects = new Object[paramStrings.length];
		Translator[] translators = (Translator[])
			serviceToTranslatorArray.get(serviceName);
		if ( translators == null ) throw new TranslationException(
			"Could not perform translation, service name "
				+ serviceName + " has not been registered");
		if ( paramStrings.length != translators.length )
			throw new TranslationException(
					"Could not perform translation, wrong number of parameters passed."
					+ "  Translation service " + serviceName + " expects "
					+ translators.length + " parameters, whereas the passed array has "
					+ paramStrings.length + " parameters");
		for ( int i = 0; i < translators.length; i++)
		{
			deserializedObjects[i] = translators[i].deserialize(paramStrings[i]);
		}
		return deserializedObjects;
	}


	/**
	 * Takes a set of paramaters associated with a particular translation service and
	 * serializes them into string values so they can be incoroporated into seqrem commands.
	 * @param serviceName name of the service that the paramater set belongs to
	 * @param parameters an array of objects that serialized into string values in parameter order
	 * @return the serialized paramater string values in parameter order
	 */
	public String[] serialize(String serviceName, Object[] parameters)
	throws TranslationException
	{
		String[] serializedParameters = new String[parameters.length];
		Translator[] translators = (Translator[])
			serviceToTranslatorArray.get(serviceName);
		if ( translators == null ) throw new TranslationException(
			"Could not perform translation, service name "
			+ serviceName + " has not been registered");
		if ( parameters.length != translators.length )
			throw new TranslationException(
					"Could not perform translation, wrong number of parameters passed."
					+ "  Translation service " + serviceName + " expects "
					+ translators.length + " parameters, whereas the passed array has "
					+ parameters.length + " parameters");
		
		for ( int i = 0; i < translators.length; i++)
		{
			serializedParameters[i] = translators[i].serialize(parameters[i]);
		}
		return serializedParameters;
	}

	public String serialize(String serviceName, Object parameter)
	throws TranslationException
	{
		Translator t = (Translator) serviceToTranslator.get(serviceName);
		if ( t == null ) throw new TranslationException(
			"Could not perform translation, service "
			+ serviceName + " has not been registered");

		return t.serialize(parameter);
	}
	
	/**
	 * Retrieves the translator from the class to translator map so the appropriate translation
	 * can be performed.
	 * @param clazz the parameter class to get a translator for
	 * @return a new translator instance for the class
	 * @throws TranslationException
	 */
	private Translator getTranslator(Class clazz)
		throws TranslationException
	{
		String className = clazz.getName();
		String translatorName = null;	
		
		if ( clazz.isArray() )
		{
			translatorName = "org.norvaza.seqhound.jseqrem.translators.ArrayTranslator";
		}
		else
		{
			translatorName = classToTranslatorMap.getProperty(className);
		}
		
		if ( translatorName == null )
		{
			throw new TranslationException(
				"Could not find find translator for class " + className
				+ " either there is an error in your configuration"
				+ "(likely in the org.norvaza.seqhound.jseqrem.translators.classToTranslatorMap.properties file)"
				+ ", or no translator exists for this parameter type class, so you must create"
				+ " one in order for the translation service to be able to serialize/deserialize "
				+ "this class type");
		}
		
		Translator translator = null;
		try {
			translator = (Translator) Class.forName(translatorName)
			.getConstructor(singleObjectClassArray)
			.newInstance(clazz);
		} catch ( SecurityException e ){
			try {
				translator = (Translator) Class.forName(translatorName).newInstance();
			} catch (InstantiationException e1) {
				throw new TranslationException(
					"Could not instantiate translator for this parameter type", e1);
			} catch (IllegalAccessException e1) {
				throw new TranslationException(
					"Could not instantiate translator for this parameter type", e1);
			} catch (ClassNotFoundException e1) {
				throw new TranslationException(
					"Could not find find translator for class " + className
					+ " either there is an error in your configuration"
					+ ", or no translator exists for this parameter type class, so you must create"
					+ " one in order for the translator to be able to serialize/deserialize "
					+ "this class type", e1);
			}
			
		} catch (NoSuchMethodException e) {
			try {
				translator = (Translator) Class.forName(translatorName).newInstance();
			} catch (InstantiationException e1) {
				throw new TranslationException(
					"Could not instantiate translator for this parameter type", e1);
			} catch (IllegalAccessException e1) {
				throw new TranslationException(
					"Could not instantiate translator for this parameter type", e1);
			} catch (ClassNotFoundException e1) {
				throw new TranslationException(
					"Could not find find translator for class " + className
					+ " either there is an error in your configuration"
					+ ", or no translator exists for this parameter type class, so you must create"
					+ " one in order for the translator to be able to serialize/deserialize "
					+ "this class type", e1);
			}
		} catch (ClassNotFoundException e) {
			throw new TranslationException("No translator class with name \"" + translatorName + "\" could be found." 
					+ "  This may be due to an error in your class to translator map properties file,"
					+ " or you may lack the required translator");
		} catch (IllegalArgumentException e) {
			throw new TranslationException(
				"Failed to instantiate translator for class " + clazz.getName(), e);
		} catch (InstantiationException e) {
			throw new TranslationException(
					"Failed to instantiate translator for class " + clazz.getName(), e);
		} catch (IllegalAccessException e) {
			throw new TranslationException(
					"Failed to instantiate translator for class " + clazz.getName(), e);
		} catch (InvocationTargetException e) {
			throw new TranslationException(
					"Failed to instantiate translator for class " + clazz.getName(), e.getCause());
		}
		return translator;
	}
}
