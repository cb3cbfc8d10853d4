package org.norvaza.seqhound.jseqrem.translators;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A tree of the bracketed serial form. For example, "(3)(_x)" parses to a branch with two leaves,
 * "3" and "_x".
 */
public class ParseTree {
	
	
	
	/**
	 * Used to determine if the tree is a sub tree with leafs 
	 * as branches (0) or just a leaf with no subfields (1).
	 */
	public static final int BRANCH = 0;
	/**
	 * Used to determine if the tree is a sub tree with leafs 
	 * as branches (0) or just a leaf with no subfields (1).
	 */
	public static final int LEAF = 1;
	
	
	/**
	 * The type of the parse tree, either a branch or a leaf.  
	 * A leaf is a field with no sub fields, i.e. a primitive, 
	 * a branch is a complex type.
	 */
	public int type;
	
	/**
	 * The branches of this tree, if any.
	 */
	public ParseTree[] branches = null;
	
	/**
	 * A leaf value, null if leaf type is branch.
	 */
	public String leafValue = null;
	/**
	 * Only round brackets are structure; all other characters are leaf text. This is why
	 * StringTranslator never emits round brackets.
	 */
	private static final Pattern delimiterCharacterPattern 
		= Pattern.compile("\\(|\\)");
	
	public ParseTree() {
		
	}
	
	/**
	 * String field serialString is split apart into the fields
	 * contained in the beans, nested beans, and primitives nested
	 * within the beans.
	 */
	public ParseTree(String serialString) throws TranslationException {
		super();
		int charIndex = 0;
		Matcher matcher = delimiterCharacterPattern.matcher(serialString);
			
		
		//generate a tree for the root node of the tree.
		getSubTree(this,serialString, matcher, charIndex);
		
	}
	
	/**
	 * Populates the ParseTree in feild by reference, with appropriate information
	 * from the serialBean string, after the charIndex found.
	 * @param subTree the subtree to populate.
	 * @param serialString the string to pull ParseTrees from.
	 * @param matcher the matcher for brackets ( or ).
	 * @param charIndex the beginning of the next expected delimiter ( or ).
	 * @return the index of the end delimiter ), or -1 if no further delimiter was found.
	 */
	private int getSubTree(ParseTree subTree, String serialString, Matcher matcher, int charIndex) throws TranslationException{
		
		// no delimiter at all where a field was expected
		boolean isFound = matcher.find(charIndex);
		// Plain text with no bracket after it cannot be parsed, so a leaf always needs a closing
		// ")".
		if (!isFound) {
			
			throw new TranslationException("No field found where field expected, a '(' is expected at or after index "
					+ charIndex + " of serialized object :" + serialString);
		}
		
		String foundGroup = matcher.group();
		
		if (foundGroup.equals(")")) {
			subTree.type = ParseTree.LEAF;
			
			// Leaf text runs from the start index up to the ")".
			subTree.leafValue = serialString.substring(charIndex, matcher.start());
			
			return matcher.end();
		}
		
		
		//else - ( was found, so this is a branch with sub fields.
		subTree.type = ParseTree.BRANCH;
		
		ArrayList subFields = new ArrayList();
		
		//and loop below until the pattern finds a ')'
		int subTreeStartIndex = -1;
		
		while(true) {
					
			// Each child starts just past the "(" that was just matched.
			subTreeStartIndex = matcher.end();
			
			ParseTree ptSubTree = new ParseTree(); //local use
			
			int indexEnd = getSubTree(ptSubTree, serialString, matcher, subTreeStartIndex);
			// A child returns -1 when input ended inside it. For example, "((1)" fails here
			// because the inner branch is never closed.
			if (indexEnd == -1) {
				
				throw new TranslationException("Improperly Nested Fields: '(' without closing ')'");  
			}
		
			
			// A parsed leaf always has leafValue set and a parsed branch always has branches set,
			// so neither being set means the child was not filled in.
			if (ptSubTree.branches == null && ptSubTree.leafValue == null) {
				throw new TranslationException("SubTreeProcessing failed to populate object"); 	
			}
			subFields.add(ptSubTree);
			
			
			// The next bracket decides what follows: "(" starts a sibling, ")" closes this branch,
			// and end of input ends the root. Any text between a ")" and the next "(" is skipped,
			// so "(1)x(2)" gives leaves "1" and "2".
			isFound = matcher.find(indexEnd);
			if (! isFound){ //there is not another field, just finish
				subTree.branches = (ParseTree[]) subFields.toArray(new ParseTree[0]);
	
				return -1;
			} else {
				if (matcher.group().equals("(")) {
					continue;
				}
				//else - we were at the last of the subFields for this main
				//serialized field, so return
				subTree.branches = (ParseTree[]) subFields.toArray(new ParseTree[0]);
				 
				// Points just past this branch's closing ")", where the parent resumes its search.
				return matcher.end();
				
			}
		}
	}
}
