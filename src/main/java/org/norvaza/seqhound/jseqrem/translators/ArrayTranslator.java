/*
 * Converts Java arrays to and from a nested-parenthesis text form. serialize wraps each element in
 * parentheses and the whole result in one more pair, so an int[] {1,2} becomes "((1)(2))".
 * Primitive elements are formatted with String.valueOf, while object elements are passed to a
 * nested TranslationService registered under "elementClass". deserializeParseTree reads a
 * ParseTree of that form back into an array, parsing primitive leaves with the wrapper classes'
 * parse methods. The constructor inspects the component type once and thereby fixes which of the
 * two paths every later call takes.
 */
package org.norvaza.seqhound.jseqrem.translators;

import java.lang.reflect.Array;

public class ArrayTranslator extends Translator {
    /**
     * Only created for arrays of reference types and stays null for primitive arrays.
     */
    private TranslationService trans = null;
    private Class elementClass = null;
    /**
     * Primitive type name such as "int" or "double", set only for primitive arrays; the serialize
     * and deserialize chains switch on it.
     */
    private String elementClassName = null;
    private boolean isElementPrimitive;
    
    public ArrayTranslator(Class classToTranslate) throws TranslationException {
        super(classToTranslate);
        elementClass = this.classToTranslate.getComponentType();
        // The choice made here decides whether elementClassName or trans is filled in, and the
        // later methods rely on the matching one being set.
        if (elementClass.isPrimitive()) {
            isElementPrimitive = true;
            this.elementClassName = elementClass.getName();
                    
        } else {
            isElementPrimitive = false;
            trans = new TranslationService();
            trans.registerService("elementClass", elementClass);
        }
    }

	/* (non-Javadoc)
 * @see org.norvaza.seqhound.jseqrem.translators.Translator#serialize(java.lang.Object)
 */
public String serialize(Object obj) throws TranslationException {
    // A null array serializes to an empty string, which deserializeParseTree turns back into null.
    if (obj == null) {
        return "";
    }
    if (isElementPrimitive) {
        // Example: a double[] {1.5, 2.0} gives "((1.5)(2.0))".
        return '('+serializePrimitiveArray(obj)+')';
    } else {
        return '('+serializeObjectArray(obj)+')';
    }
}

    private String serializeObjectArray(Object obj) throws TranslationException {
        StringBuffer b = new StringBuffer();
        // Any array of a reference type can be cast to Object[], so this path covers every
        // non-primitive component type.
        Object[] objArray = (Object[])obj;
        for (int i = 0; i < objArray.length; i++) {
            b.append('(');
            // Each element's own serial form is put inside its own parentheses, so nested values
            // stay separable.
            b.append(trans.serialize("elementClass",objArray[i]));
            b.append(')');
        }
        return b.toString();
    }

    private String serializePrimitiveArray(Object obj) throws TranslationException {
        StringBuffer b = new StringBuffer();
        // Each branch casts to the primitive array type matching the recorded name; a char becomes
        // the one-character string and a boolean becomes "true" or "false".
        if (elementClassName.equals("int")) {
            int[] intArray = (int[])obj;
            for (int i = 0; i < intArray.length; i++) {
                b.append('(');
                b.append(String.valueOf(intArray[i]));
                b.append(')');
            }
        } else if (elementClassName.equals("long")) {
            long[] longArray = (long[])obj;
            for (int i = 0; i < longArray.length; i++) {
                b.append('(');
                b.append(String.valueOf(longArray[i]));
                b.append(')');
            }
        } else if (elementClassName.equals("byte")) {
            byte[] byteArray = (byte[])obj;
            for (int i = 0; i < byteArray.length; i++) {
                b.append('(');
                b.append(String.valueOf(byteArray[i]));
                b.append(')');
            }
        } else if (elementClassName.equals("short")) {
            short[] shortArray = (short[])obj;
            for (int i = 0; i < shortArray.length; i++) {
                b.append('(');
                b.append(String.valueOf(shortArray[i]));
                b.append(')');
            }
        } else if (elementClassName.equals("float")) {
            float[] floatArray = (float[])obj;
            for (int i = 0; i < floatArray.length; i++) {
                b.append('(');
                b.append(String.valueOf(floatArray[i]));
                b.append(')');
            }
        } else if (elementClassName.equals("double")) {
            double[] doubleArray = (double[])obj;
            for (int i = 0; i < doubleArray.length; i++) {
                b.append('(');
                b.append(String.valueOf(doubleArray[i]));
                b.append(')');
            }
        } else if (elementClassName.equals("char")) {
            char[] charArray = (char[])obj;
            for (int i = 0; i < charArray.length; i++) {
                b.append('(');
                b.append(String.valueOf(charArray[i]));
                b.append(')');
            }
        } else if (elementClassName.equals("boolean")) {
            boolean[] booleanArray = (boolean[])obj;
            for (int i = 0; i < booleanArray.length; i++) {
                b.append('(');
                b.append(String.valueOf(booleanArray[i]));
                b.append(')');
            }            
        } else {
            throw new TranslationException("Failed to match passed array with it's corresponding " +
                "primitive type.  Primitive type recorded for object is "+elementClassName+" and type of object is "+obj.getClass().getComponentType().getName());
        }
        
        return b.toString();
    }
    
	/* (non-Javadoc)
	 * @see org.norvaza.seqhound.jseqrem.translators.Translator#deserializeParseTree(org.norvaza.seqhound.jseqrem.translators.ParseTree)
	 */
	public Object deserializeParseTree(ParseTree t)
			throws TranslationException {
	
        // An empty leaf stands for a null array, which is how serialize writes null.
        if (t.type == ParseTree.LEAF) {
            if (t.leafValue.equals("")) {
                return null;
            } else {
                throw new TranslationException("Parse tree of this Array's serial form is a leaf, but leaf value is not an empty string.  Either this type is not an array, or the serial input is malformatted.  leafvalue is "+t.leafValue);
            }
        } else {
            if (t.branches == null) {
                return null;
            }
            // a single empty leaf stands for an empty array
            if ((t.branches.length == 1) && (t.branches[0].type == 1) && (t.branches[0].leafValue.equals(""))) {
                return getInstanceOfComplexArrayClass(0);
            }
            // Only the first branch is read, and its branches are taken as the array elements.
            ParseTree branch = t.branches[0];
            if (isElementPrimitive) {
                return deserializePrimitiveParseTree(branch);
            } else {
                return deserializeObjectParseTree(branch);
            }
        }
	}

private Object deserializeObjectParseTree(ParseTree t) throws TranslationException {
    // The array length equals the number of element subtrees, and each subtree is deserialized
    // through the nested element service.
    Object[] retVal = (Object[])getInstanceOfComplexArrayClass(t.branches.length);
    for (int i = 0; i < retVal.length; i++) {
        retVal[i] = trans.deserialize("elementClass", t.branches[i]);
    }
    return retVal;
}

private Object deserializePrimitiveParseTree(ParseTree t) throws TranslationException {
    try {
        
        // Example: leaves "3" and "42" give int[] {3, 42}; a value outside the type's range, such
        // as "300" for byte, throws NumberFormatException.
        if (elementClassName.equals("int")) {
            int[] retVal = (int[])getInstanceOfComplexArrayClass(t.branches.length);
            for (int i = 0; i < retVal.length; i++) {
                retVal[i] = Integer.parseInt(t.branches[i].leafValue);
            }
            return retVal;
        } else if (elementClassName.equals("long")) {
            long[] retVal = (long[])getInstanceOfComplexArrayClass(t.branches.length);
            for (int i = 0; i < retVal.length; i++) {
                retVal[i] = Long.parseLong(t.branches[i].leafValue);
            }
            return retVal;            
        } else if (elementClassName.equals("byte")) {
            byte[] retVal = (byte[])getInstanceOfComplexArrayClass(t.branches.length);
            for (int i = 0; i < retVal.length; i++) {
                retVal[i] = Byte.parseByte(t.branches[i].leafValue);
            }
            return retVal;            
        } else if (elementClassName.equals("short")) {
            short[] retVal = (short[])getInstanceOfComplexArrayClass(t.branches.length);
            for (int i = 0; i < retVal.length; i++) {
                retVal[i] = Short.parseShort(t.branches[i].leafValue);
            }
            return retVal;            
        } else if (elementClassName.equals("float")) {
            float[] retVal = (float[])getInstanceOfComplexArrayClass(t.branches.length);
            for (int i = 0; i < retVal.length; i++) {
                retVal[i] = Float.parseFloat(t.branches[i].leafValue);
            }
            return retVal;            
        } else if (elementClassName.equals("double")) {
            double[] retVal = (double[])getInstanceOfComplexArrayClass(t.branches.length);
            for (int i = 0; i < retVal.length; i++) {
                retVal[i] = Double.parseDouble(t.branches[i].leafValue);
            }
            return retVal;            
        } else if (elementClassName.equals("char")) {
            char[] retVal = (char[])getInstanceOfComplexArrayClass(t.branches.length);
            for (int i = 0; i < retVal.length; i++) {
                // Only the first character of the leaf is kept, so "ab" becomes 'a'.
                retVal[i] = t.branches[i].leafValue.charAt(0);
            }
            return retVal;            
        } else if (elementClassName.equals("boolean")) {
            boolean[] retVal = (boolean[])getInstanceOfComplexArrayClass(t.branches.length);
            for (int i = 0; i < retVal.length; i++) {
                // Boolean.valueOf is true only for "true" in any letter case, so any other text
                // such as "yes" gives false rather than an error.
                retVal[i] = Boolean.valueOf(t.branches[i].leafValue).booleanValue();
            }
            return retVal;            
        } else {
            throw new TranslationException("Failed to match passed array with it's corresponding " +
                    "primitive type.  Primitive type recorded for object is "+elementClassName);
        }
    } catch (NullPointerException e) {
        throw new TranslationException("A null field was found where a string serialization of " +
                "a primitive field was expected.  Serialized primitive fields cannot be empty",e);
    } catch (StringIndexOutOfBoundsException e) {
        throw new TranslationException("An empty field was found where a serialized char was " +
                "expected.  Serialized primitive fields cannot be empty",e);
    } catch (NumberFormatException e) {
        throw new TranslationException("A field expected to contain a string serialized " +
                "numerical value contained a string which could not be made into a number",e);
    }
    
}

/**
 * For an array class, this builds a new array of elementClass with length i; for any other class
 * the no-argument constructor is used and i is ignored.
 */
protected Object getInstanceOfComplexArrayClass(int i) throws TranslationException {
    if (classToTranslate.isArray()) {
       return Array.newInstance(elementClass, i);
    } else {
        try {
            return classToTranslate.newInstance();
        } catch (InstantiationException e) {
            throw new TranslationException("Failed to instantiate complex class to place " +
                    "deserialized values into",e);
        } catch (IllegalAccessException e) {
            throw new TranslationException("Failed to instantiate complex class to place " +
                    "deserialized values into",e);
        }
    }
}
}
