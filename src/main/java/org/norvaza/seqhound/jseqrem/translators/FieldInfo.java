package org.norvaza.seqhound.jseqrem.translators;

import java.lang.reflect.Method;

	/**
	 * Metadata container for the information about a given field
	 * within the Javabean class.
	 */
	public class FieldInfo implements Comparable {
	
		/**
		 * The short name of the field, or alias, for example
		 * the method "getFoo()" would have a FieldName "Foo".
		 */
		public String alias = null;
		
		
		/** 
		 * The getter method for the given field.
		 */
		public Method getter = null;
		
		/**
		 * The setter method for the give field.
		 */
		public Method setter = null;
		
		
		/**
		 * The type associated with this field.
		 */
		public Class type = null;
		
	
	
		public FieldInfo(String alias, Method getter, Method setter, Class type) {
			super();
			this.alias = alias;
			this.getter = getter;
			this.setter = setter;
			this.type = type;
		}
		
		/**
		 * Orders the fields alphabetically by alias.
		 */
		public int compareTo(Object o) {
			// Uses case-sensitive String order, so "Zeta" sorts before "alpha". This order sets
			// the field order in the serial form.
			return alias.compareTo(((FieldInfo) o).alias);
			
		}
		
		public boolean equals(Object o) {
			// Equality also uses the alias alone, which matches compareTo. Any object that is not
			// a FieldInfo throws ClassCastException.
			return alias.equals(((FieldInfo) o).alias);
		}
	}
