package org.norvaza.seqhound.jseqrem.translators;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translates arrays of beans; each element is handled by a nested service registered under the
 * element class name.
 */
public class BeanArrayTranslator extends Translator {
	Pattern bracketedFieldPattern = Pattern.compile("\\((([\\x00-\\x27\\x29-\\x7F])|(\\([\\x00-\\x27\\x29-\\x7F])\\))*\\)");
	private Pattern arrayClassNamePrefix =  Pattern.compile("^\\[L");
	public TranslationService transS = null;
	private String beanClassName = null;
	private String beanArrayClassName = null;
	private Object[] beanArrayEmptyInstance = null;

	public BeanArrayTranslator(Class classToTranslate) throws TranslationException {
		super(classToTranslate);
		System.out.println(bracketedFieldPattern.pattern());
		transS = new TranslationService();
		beanArrayClassName = classToTranslate.getName();
		beanClassName = resolveElementClassName(beanArrayClassName);
		System.out.println(beanClassName);
		Class beanClass = null;
		try {
			beanClass = Class.forName(beanClassName);
		} catch (ClassNotFoundException e) {
			throw new TranslationException("could not find class with name"+beanClassName);
		}
		// This zero-length array is used as the toArray template, so deserialize returns an array
		// of the element type rather than Object[].
		beanArrayEmptyInstance = (Object[]) Array.newInstance(beanClass, 0);
		System.out.println(beanClass.getName());
		transS.registerService(beanClassName, beanClass);
	}

	/**
	 * Maps an array class name to the name of its element class.
	 */
	private String resolveElementClassName(String beanArrayClassName) {
	// The three exact names matched below (case-insensitively) map to fixed names; for any other
	// name the leading "[L" and the trailing ";" are removed.
	if (beanArrayClassName.equalsIgnoreCase("[F")) {
		return("java.lang.Float");
	} 
	if (beanArrayClassName.equalsIgnoreCase("[I")) {
		return("java.lang.Integer");
	} 
	if (beanArrayClassName.equalsIgnoreCase("[")) {
		return("Integer");
	}
	Matcher m = arrayClassNamePrefix.matcher(beanArrayClassName);
	return(m.replaceFirst("").replaceFirst(";$", ""));
	}
	/* (non-Javadoc)
	 * @see org.norvaza.seqhound.jseqrem.translators.Translator#serialize(java.lang.Object)
	 */
	public String serialize(Object startingObject) throws TranslationException {
		StringBuffer buf = new StringBuffer();
		// No outer parentheses are added, unlike ArrayTranslator; two elements give "(a)(b)",
		// where a and b are their serialized forms. Array.get boxes float[] and int[] elements.
		for (int i = 0; i < Array.getLength(startingObject); i++) {
			buf.append('(');
			buf.append(transS.serialize(this.beanClassName, Array.get(startingObject, i)));
			buf.append(')');
		}
		return buf.toString();
	}

	/* (non-Javadoc)
	 * @see org.norvaza.seqhound.jseqrem.translators.Translator#deserialize(java.lang.String)
	 */
	public Object deserialize(String str) throws TranslationException {
		ParseTree t= new ParseTree(str);
		ArrayList elementList = new ArrayList();
		// Each top-level branch of the parse tree is one element.
		for (int i = 0; i < t.branches.length; i++) {
			elementList.add(transS.deserialize(this.beanClassName, t.branches[i]));
		}
		Object[] elements = (Object[])elementList.toArray(beanArrayEmptyInstance);
		if (!classToTranslate.getComponentType().isPrimitive()) {
			return elements;
		}
		// float[] and int[] are filled from the boxed elements; Array.set unboxes them.
		Object primitiveArray = Array.newInstance(classToTranslate.getComponentType(), elements.length);
		for (int i = 0; i < elements.length; i++) {
			Array.set(primitiveArray, i, elements[i]);
		}
		return primitiveArray;
	}

	private CharSequence deBracket(String s) {
		return(s.subSequence(1, s.length()-1));

	}
	

	/* (non-Javadoc)
	 * @see org.norvaza.seqhound.jseqrem.translators.Translator#deserializeParseTree(org.norvaza.seqhound.jseqrem.translators.ParseTree)
	 */
	public Object deserializeParseTree(ParseTree t) throws TranslationException {
		return null;
	}

}
