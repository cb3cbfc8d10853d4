package org.norvaza.seqhound.jseqrem.translators;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * The base translator for handing arbitrary java beans.
 * It matches each field within a bean to a translator appropriate
 * for the bean's primitive and known complex Class types.  The beans 
 * are serialized as follows:
 * 
 * (field1)(field2)...
 * 
 * Each of the fields is serialized according to it's type, by
 * the translation service, and then placed between parenthises.
 */
public class BeanTranslator extends Translator {
	Class beanClass = null;
	TranslationService translationService; 
	
	/**
	 * Names of the field types already registered with the
	 * translation service, so each is only registered once.
	 */
	Set translationServiceNames = null;
	
	/**
	 * For pulling apart the serial version of the data.
	 */
	Pattern bracketedFieldPattern = Pattern.compile("\\((([\\x00-\\x27\\x29-\\x7F])|(\\([\\x00-\\x27\\x29-\\x7F])\\))*\\)");
	
	/**
	 * For stripping the set prefix from setter names, leaving
	 * the field name.
	 */
	public static final Pattern setPrefixPattern = Pattern.compile("^set");
	
	
	/**
	 * Sorts the fields alphabetically,
	 * primarially so that when the fields
	 * are serialized they appear in some order.
	 */
	SortedSet sortedFieldSet = null;
	
	/**
	 * Convenience so we don't have to instantiate new Objects
	 * each time.
	 */
	private Object[] emptyObjArray = new Object[0];
	
	
	
	/**
	 * Builds the field list once, from every public one-parameter method whose name starts with
	 * "set", including inherited ones. Each such setter needs a public no-argument getter, or
	 * construction fails with a TranslationException.
	 */
	public BeanTranslator(Class classToTranslate) throws TranslationException {
		super(classToTranslate);
		
		sortedFieldSet = new TreeSet();

		translationService = new TranslationService();
		
		translationServiceNames = new HashSet();
		
		this.beanClass = classToTranslate;
		
		Method[] methodArray = classToTranslate.getMethods();
		for (int i = 0; i < methodArray.length; i++) {
			
			if (methodArray[i].getName().startsWith("set") && methodArray[i].getParameterTypes().length == 1) {
				
				
				//Get Information about the set method.
				Method setter = methodArray[i];
				// "setFoo" becomes "Foo" and the capital is kept, so the getter is looked up as
				// "getFoo" or "isFoo".
				String fieldName = setPrefixPattern.matcher(setter.getName()).replaceFirst("");
				Class setterParamClass = methodArray[i].getParameterTypes()[0];
				
				//Get Information about the get method
				Method getter = null;
				// Both boolean and Boolean fields try the "is" prefix first and fall back to
				// "get".
				if (setterParamClass.equals(Boolean.TYPE) || setterParamClass.equals(Boolean.class)) {
					
					String getterMethodName = "is"+fieldName;
					try {
						getter = classToTranslate.getMethod(getterMethodName);
					} catch (SecurityException e) {
						throw new TranslationException("Failed to determine getter method for field " +
							"with name like " + fieldName + " due to security exception", e);
					} catch (NoSuchMethodException e) {
						
						//try to use the "get" prefix for boolean methods,
						//if that too failed, then throw the error
						String getterMethodNameNoIndicator = "get" + fieldName;
						try { 
							getter = classToTranslate.getMethod(getterMethodNameNoIndicator);
						} catch (SecurityException e1) {
							throw new TranslationException("Failed to determine getter method for field " +
								"with name like " + fieldName + " due to security exception", e);
						} catch (NoSuchMethodException e1) {
							throw new TranslationException("No corresponding getter method for setter method " 
								+ setter.getName() +  "; bean class cannot be translated properly." +
										"  Please create a corresponding, appropriately named, getter method", e);
						}
					}
					
				} else {
					String getterMethodName = "get"+fieldName;
					
					try {
						getter = classToTranslate.getMethod(getterMethodName);
					} catch (SecurityException e) {
						throw new TranslationException("Failed to determine getter method for field " +
							"with name like " + fieldName + " due to security exception", e);
					} catch (NoSuchMethodException e) {
						
						throw new TranslationException("No corresponding getter method for setter method " 
							+ setter.getName() +  "; bean class cannot be translated properly." +
									"  Please create a corresponding, appropriately named, getter method", e);
					}
				}
				
				
				//the return type can be primitive or complex.
				Class returnType = getter.getReturnType();
				
				 //create the a FieldInfo object for the field, these contain
				//metadata information in the JavaBean naming standard
				if (! translationServiceNames.contains(returnType.getName())) {
					// The translation service is keyed by the return type's class name. The same
					// key is passed back on serialize and deserialize, so each type is registered
					// only once.
					translationService.registerService(returnType.getName(), returnType);
				
					//put the name of the new translator into a set of translators
					//so that the translator for this class only need be loaded into
					//the translator service once.
					translationServiceNames.add(returnType.getName());
				}
				
				// Ordering is by alias only, so when several setters share a name, the first one
				// added is kept and the rest are dropped. Serialize and deserialize both walk this
				// same order, so it fixes each field's position in the serial form.
				sortedFieldSet.add(new FieldInfo(fieldName, getter, setter, returnType));
			
			}
		}
			
	}
		
	/**
	 * Loops through the public methods and serializes each field
	 * using the translationService's serialize method, which delegates to 
	 * an appropriate translator.
	 */
	public String serialize(Object beanObject) throws TranslationException {
		
		// A null bean becomes "", which deserialize maps back to null.
		if (beanObject == null) {
			return "";
		}
		
		StringBuffer serialStringBuff = new StringBuffer();
		Iterator it = sortedFieldSet.iterator();
		while (it.hasNext()) {
			// Each field is wrapped in its own brackets. For example, fields Age=3 and Name="x"
			// give "(3)(_x)": "Age" sorts before "Name", the int prints as "3", and the string
			// gets its "_" prefix.
			serialStringBuff.append('(');
			//call the get method on the bean
			FieldInfo finfo  = (FieldInfo) it.next();
			Method getter = finfo.getter;
			
			Object object = null;
			try {
				object = getter.invoke(beanObject, emptyObjArray);
			
			} catch (IllegalArgumentException e) {
				throw new TranslationException("Failed to get field "+finfo.alias+" using it's getter method ", e);
			} catch (IllegalAccessException e) {
				throw new TranslationException("Failed to get field "+finfo.alias+" using it's getter method ", e);
			} catch (InvocationTargetException e) {
				throw new TranslationException("Failed to get field "+finfo.alias+" using it's getter method ", e);
			} 
			
			serialStringBuff.append(this.translationService.serialize(finfo.type.getName(), object));
			
			serialStringBuff.append(')');
		}
		
		return serialStringBuff.toString();
		
	}

	/**
	 * Parses the serial string into a parse tree and deserializes
	 * that tree as a JavaBean object.
	 * @param serial the serialized bean.
	 * @return null if an empty string is passed, otherwise the bean.
	 */
	public Object deserialize(String serial) throws TranslationException {
		if (serial.equals("")) {
			return null;
		} else {
			try{
				// Any parse failure is rethrown with the whole serial string, to help locate bad
				// input.
				return deserializeParseTree(new ParseTree(serial));
			} catch (TranslationException e) {
				throw new TranslationException(
						"Failed to deserialize Bean class "+this.classToTranslate.getName()+" serialized "+
						"version not parseable.  Here is the serial string: "+serial, e);
			}
		}
	}
	
	/**
	 * If this is a leaf, it must be empty and null is returned, else
	 * it deserializes this tree as a JavaBean object, using the
	 * translation service to deserialize sub fields.
	 * @param serialParseTree the parse tree of the serialized bean.
	 * @return null for an empty leaf, otherwise the bean.
	 */
	public Object deserializeParseTree(ParseTree serialParseTree) throws TranslationException {
		
		Object bean = null;
		
		 //if this is a leaf, then this value should be "" for a bean, no other values supported.
		if (serialParseTree.type == ParseTree.LEAF) {
			if (serialParseTree.leafValue.equals("")) {
				return null;
			} else {
				throw new TranslationException("Parse tree of this "+
					"bean's serial form is a leaf, but leaf value is not an empty string.  " +
					"Either this type is not a bean type, or the serial input is malformatted.  " +
					"leafvalue is "+serialParseTree.leafValue); 
			}
		}
		
		
		
		bean = getInstanceOfComplexClass();
		
		FieldInfo finfo = null;
		int i = 0;
		Iterator it = sortedFieldSet.iterator();
		while (it.hasNext()) {
			finfo = (FieldInfo) it.next();
			
			
			// Branches are matched to fields by position, in alphabetical alias order. Branches
			// beyond the field count are ignored; too few branches is an error.
			if (i >= serialParseTree.branches.length || serialParseTree.branches[i] == null) {
				throw new TranslationException("Failed to parse out field \""+finfo.alias +
						"\" from input string.  The serialized string may be invalid");
			}
			
			//deserialize the field value.
			Object object = null;
			// A nested bean arrives as a branch and is passed whole. Everything else arrives as
			// leaf text.
			if (serialParseTree.branches[i].type == ParseTree.BRANCH) {
				
				object = translationService.deserialize(finfo.type.getName(), serialParseTree.branches[i]);
				
			} else if (serialParseTree.branches[i].type == ParseTree.LEAF) {
				try {
					object = translationService.deserialize(finfo.type.getName(), serialParseTree.branches[i].leafValue);
				} catch (TranslationException e){
					
					throw new TranslationException("Failed to deserialize field with Alias "+finfo.alias, e);
					
				}
				
				
			}
			//invoke the set method.
			Method setter = finfo.setter;
			try {
				// The value is null when its leaf was empty. Invoking a setter that takes a
				// primitive with null throws IllegalArgumentException, which is reported here as a
				// TranslationException.
				setter.invoke(bean, object);
			} catch (IllegalArgumentException e) {
				throw new TranslationException("Failed to set field "+finfo.alias+" using it's setter method ", e);
			} catch (IllegalAccessException e) {
				throw new TranslationException("Failed to set field "+finfo.alias+" using it's setter method ", e);
			} catch (InvocationTargetException e) {
				throw new TranslationException("Failed to set field "+finfo.alias+" using it's setter method ", e);
			}
			
			i++;
			
			//index through the array and do the next field in alphabetic order.
		}
		
		
		
		
		return bean;
	}

	private CharSequence deBracket(String str) {
		return str.subSequence(1, str.length()-1);
	}

	
}
