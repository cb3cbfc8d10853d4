package org.norvaza.seqhound.jseqrem.translators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringTranslator_SeqremCompatible extends Translator {

	private static final Pattern openSquareBracketPattern = 
		Pattern.compile("\\[");
	private static final Pattern openRoundBracketPattern = 
		Pattern.compile("\\(");
	private static final Pattern closeSquareBracketPattern = 
		Pattern.compile("\\]");
	private static final Pattern openAndCloseSquareBracketPattern =
		Pattern.compile("\\]|\\[");		
	private static final Pattern openCloseSquareBracketAndEscapeCharacterPattern =
		Pattern.compile("\\]|\\[|/");
	private static final Pattern closeRoundBracketPattern = 
		Pattern.compile("\\)");
	private static final Pattern escapeCharacterPattern = 
		Pattern.compile("/");
	private static final Pattern escapedSquareBracketsAndEscapeCharactersPattern =
		Pattern.compile("/\\[|/\\]|//");
	//matches a [ or ] preceded by an even number (possibly zero) of escape characters, either
	//at the start of the string or after a character that is not an escape character.
	private static final Pattern unescapedSquareBracketPattern = 
		Pattern.compile("^(//)*\\]|^(//)*\\[|[^/](//)*\\[|[^/](//)*\\]");
	
	public StringTranslator_SeqremCompatible(Class classToTranslate)
		throws TranslationException
	{
		super(classToTranslate);
	}

	public String serialize(Object o){
		if ( o == null) return "";
		else return replaceRoundBrackets(escapeEscapeAndSpecialCharacters((String) o));
	}

	public Object deserialize(String s) throws TranslationException{
		if (s.equals("")) return "";
		else return unescapeSquareBracketsAndEscapeCharacters(replaceUnescapedSquareBrackets(s));
	}
	
	//this method does nothing to escape the () characters, because they are turned into []
	//afterwards by replaceRoundBrackets.
	//So we simply look at all the characters we actually need to escape, namely the [], as well as
	//escape characters themselves /, and escape all of them with escape characters /
	private String escapeEscapeAndSpecialCharacters(String s){
		Matcher matcher = openCloseSquareBracketAndEscapeCharacterPattern.matcher(s);
		//we iterate through each match and insert the necessary escaping characters into
		//a buffer as we go.
		StringBuffer buffer = new StringBuffer(s);
		//we also need another counter so we can keep track of how far behind where we are to our
		//actual position in the original untouched string (caused by the fact that we are making
		//changes as we go, so we have done N number of inserts, so N characters from the original
		//string are now in the wrong place, so we have to account for that in our insert position)
		int offset = 0;
		while(matcher.find()){
			//note that if we are just replacing the character with escape+character, we don't
			//need to delete the original character, we can just insert an escape character.  But
			//in this case, we need to insert an escape character before the [, the ], and the /
			//so it's just easier to insert a / before the character in the original string, that
			//will accomplish everything with a single insert.
			//However, the matcher.end() is set AFTER the character we want to replace, so we have
			//to go back one character using the - 1 in the following line:
			buffer.insert((matcher.end() - 1) + offset, '/');
			//increment offset, so next inserted character will be offset to the right of where
			//it would have been without previous inserts(i.e., instead of inserting at N-th character,
			//we now insert at N-th + 1 character)
			offset++;
		}
		return buffer.toString();
	}
	
	//we don't have to worry about the issue in the escapeEscapeAndSpecialCharacters of the
	//actual square bracket characters needing escaping, because we are replacing chars with
	//chars in this method, so there is not possibility of having to insert escape characters
	//(which is the only thing that messes up the counting)
	private String replaceRoundBrackets(String s){
		//first replace all instances of ( with [
		String replaceOpenBracket = openRoundBracketPattern.matcher(s).replaceAll("[");
		//now replace all instances of ) with ]
		String replaceCloseBracket = closeRoundBracketPattern.matcher(replaceOpenBracket).replaceAll("]");
		return replaceCloseBracket;
	}
	
	//this method removes one escape character from each escaped [, ] or /, e.g. it converts
	//>>es1//[8//]3 into >>es1/[8/]3
	private String unescapeSquareBracketsAndEscapeCharacters(String s){
		//we will iterate through the matches, and for each match simply delete the offending escape character
		StringBuffer buffer = new StringBuffer(s);
		//because as we go delete characters from within buffer, the positions of all future
		//characters to delete will be affected.
		int offset = 0;
		Matcher matcher = escapedSquareBracketsAndEscapeCharactersPattern.matcher(s);
		while(matcher.find()){
			//matcher.end() - 2 is the position of the escape character in the original string;
			//subtract the number of characters already deleted to get its position in the buffer.
			buffer.deleteCharAt(((matcher.end() - 2) - offset));
			offset++;
		}
		return buffer.toString();	
	}

	//this method converts all unescaped [] into () as compatible with seqrem; a [ or ] preceded
	//by an odd number of / is escaped and is left as it is.
	private String replaceUnescapedSquareBrackets(String s){
		//a / is either escaping the following character, or, if it is itself escaped,
		//it just IS a / character.
		int inEscapeMode = 0;
		char[] chars = s.toCharArray();
		for(int i = 0; i < chars.length; i++){
			switch(chars[i]){
				case '/':
					//if inEscapeMode is currently 0, set it to 1, otherwise set it to 0
					inEscapeMode = (inEscapeMode == 0) ? 1 : 0;
					break;
				case '[':
					if(inEscapeMode == 0){
						chars[i] = '(';
					}
					//whether we made the replacement with an unescaped [ or not, we need to flip
					//the escape mode back to 0 (as a / only escapes one thing)
					inEscapeMode = 0;
					break;
				case ']':
					if(inEscapeMode == 0){
						chars[i] = ')';
					}
					inEscapeMode = 0;
					break;
				default:
					//regardless of what character is being examined here, it's not an escape character,
					//so we have to flip the escape stuff regardless
					inEscapeMode = 0;
					break;
			}
		}
		return new String(chars);
	}

	@Override
	public Object deserializeParseTree(ParseTree tree) throws TranslationException {
		if(tree.type != ParseTree.LEAF) throw
		new TranslationException("Invalid input; string translator can only accept String leafs of parse trees, not parse tree nodes");
		return deserialize(tree.leafValue);
	}
}
