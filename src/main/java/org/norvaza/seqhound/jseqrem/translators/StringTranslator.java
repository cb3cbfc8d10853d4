/*
 * Writes a String as "_" followed by its text, with '[', ']' and '/' escaped by a leading '/' and
 * round brackets turned into square ones. The result therefore holds no '(' or ')', which
 * ParseTree treats as field delimiters, and reading reverses those steps. Null becomes "" while an
 * empty string becomes "_", so the two stay distinct.
 */
package org.norvaza.seqhound.jseqrem.translators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translator for a String.  Null Strings serialize to an empty string.
 */
public class StringTranslator extends Translator {
	
	public StringTranslator(Class classToTranslate) throws TranslationException {
		super(classToTranslate);
	}

	public String serialize(Object serializableObj) {
		
		
		if (serializableObj == null) {
			return "";
		}
		
		// Escaping must come before bracket replacement, or the square brackets made from '(' and
		// ')' would be escaped too and read back as literal square brackets. Example: "a(b)[c]/"
		// becomes "a(b)/[c/]//", then "a[b]/[c/]//", and is returned as "_a[b]/[c/]//".
		String stringtoSerialize = (String) serializableObj;
		
		//replace [,], and / with escaped versions of themselves.
		String escapedString = this.escapeEscapeAndSpecialCharacters(stringtoSerialize);
		
		//replace ( and ) with [ and ] respectively.
		escapedString = this.replaceRoundBrackets(escapedString);
		
		
		return new StringBuffer().append("_").append(escapedString).toString();
	}

	public Object deserialize(String serialObj) throws TranslationException {
		String newString = null;
		if (serialObj.equals("")) {
			return null;
		}
		// Drops the first character, the "_" marker, so "_" alone yields the empty string.
		newString = serialObj.substring(1, serialObj.length());
	
		// Bracket conversion must run before unescaping, while the '/' markers still show which
		// brackets were literal; "a[b]/[c/]//" becomes "a(b)/[c/]//" and then "a(b)[c]/".
		newString = this.replaceUnescapedSquareBrackets(newString);
		
		newString = this.unescapeSquareBracketsAndEscapeCharacters(newString); 
		
		return newString;
	}
	
	private final static Pattern openSquareBracketPattern = Pattern.compile("\\[");
	private final static Pattern openRoundBracketPattern = Pattern.compile("\\(");
	
	private final static Pattern closeSquareBracketPattern = Pattern.compile("\\]");
	private final static Pattern openAndCloseSquareBracketPattern = Pattern.compile("\\]|\\[");

	private final static Pattern openCloseSquareBracketAndEscapeCharacterPattern 
		= Pattern.compile("\\]|\\[|/");
	private final static Pattern closeRoundBracketPattern = Pattern.compile("\\)");
	private final static Pattern escapeCharacterPattern= Pattern.compile("/");
	private final static Pattern escapedSquareBracketsAndEscapeCharactersPattern= 
		Pattern.compile("/\\[|/\\]|//");
	private final static Pattern unescapedSquareBracketPattern = 
		Pattern.compile("^(//)*\\]|^(//)*\\[|[^/](//)*\\[|[^/](//)*\\]");
	
	/**
	 * Prepend escape characters before each escape character or closing or
	 * opening bracket in this string.
	 */
	private String escapeEscapeAndSpecialCharacters(String str) {
		Matcher replaceEscapedAndBracketsPattern = 
			openCloseSquareBracketAndEscapeCharacterPattern.matcher(str);
		
		StringBuffer strBuff = new StringBuffer(str);
		
		// Each match is one character, so end()-1 is its index in the original string; correction
		// counts the slashes already inserted and shifts later positions. For "[/", slashes go in
		// at 0 and then 2, giving "/[//".
		int correction = 0;
		while (replaceEscapedAndBracketsPattern.find()) {
			strBuff.insert(replaceEscapedAndBracketsPattern.end()-1+correction++, '/');			
		}
				
		return strBuff.toString();
	}
	
	/** 
	 * Replace all opening and closing round brackets with sqaure brackets
	 */
	private String replaceRoundBrackets(String str) {
		//need to turn ( and ) into [ and ].
		String replaceString = openRoundBracketPattern.matcher(str).replaceAll("[");
		replaceString = closeRoundBracketPattern.matcher(replaceString).replaceAll("]");
						
		return replaceString;
	}
	
	
	/**
	 * De-Escape the Square Brackets and escape characters.
	 */
	private String unescapeSquareBracketsAndEscapeCharacters(String str) {
		StringBuffer strBuff = new StringBuffer(str);
		
		int correction = 0;
		Matcher replacePattern = escapedSquareBracketsAndEscapeCharactersPattern.matcher(str);
		while (replacePattern.find()) {
			// Matches are found in the unchanged original, and each is two characters starting
			// with '/'. end()-2 is that slash, less the characters already deleted: for "/[//" it
			// deletes index 0, then index 1, leaving "[/".
			int index = replacePattern.end()-2-correction++;
			strBuff.deleteCharAt(index);
		}
		
		return strBuff.toString();
		
	}
	
	
	/**
	 * Replace all non-escaped square brackets with round brackets.
	 */
	private String replaceUnescapedSquareBrackets(String str) {
		boolean lastWasEscape = false;
		
		char[] strChars = str.toCharArray();
		for (int i = 0; i < strChars.length; i++) {
			switch (strChars[i]) {
				case '/':
					// Toggling makes a pair of slashes cancel out, so for "//[" the flag ends
					// false and the bracket becomes '('.
					lastWasEscape=! lastWasEscape;
					break;
				case '[':
					if(! lastWasEscape) {
						strChars[i] = '(';
					} else {
						strChars[i] = '[';
					}
					lastWasEscape = false;
					break;
				case ']':
					if(! lastWasEscape) {
						strChars[i] = ')';
					} else {
						strChars[i] = ']';
					}
					lastWasEscape = false;
					break;
				default:
					lastWasEscape = false;
					break;
			}
		}
		
		return new String(strChars);
	}

	
	
	public Object deserializeParseTree(ParseTree serialParseTree) throws TranslationException {
		if (serialParseTree.type != ParseTree.LEAF) {
			throw new TranslationException("Invalid input; string translator can only accept " +
				"String leafs of parse trees, not parse tree nodes");
		}
		return deserialize(serialParseTree.leafValue);
	}

}
