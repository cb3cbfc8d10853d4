package org.norvaza.seqhound.jseqrem.translators;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Pattern;

import org.norvaza.seqhound.SeqhoundLogicException;

/**
 * Maps each query name to the names of the parameters it takes, for example "Gi=giList".
 */
public class MethodParameterProperties extends Properties {
	
	/**
	 * A Properties file mapping each query type to a
	 * comma separated list, possibly empty, of the query
	 * parameter names it requires.
	 */
	protected static String MethodParameterPropertiesFileName = "methodParameters.properties";
	
	
	private static Pattern commaPattern = Pattern.compile(",");
	
	Pattern whiteSpacePattern = Pattern.compile("\\s*");
	
	
	public MethodParameterProperties() throws SeqhoundLogicException{
		super();
		// A relative name, so it is resolved against this class's package on the classpath.
		try (InputStream methodParFIS = this.getClass().getResourceAsStream(MethodParameterPropertiesFileName)) {
			
			if (methodParFIS == null) {
				throw new SeqhoundLogicException("Failed to get inputStream for methodParameters.properties file");
			}
			this.load(methodParFIS);
		} catch (IOException e) {
			throw new SeqhoundLogicException(
				"could not find the methodParameters.properties file at the specified location: "
					+ MethodParameterProperties.MethodParameterPropertiesFileName, e);
		}
	}
	
	public MethodParameterProperties(String methodParametersPropertyLocation) throws SeqhoundLogicException{
		// The bundled resource is loaded first and must exist. Entries in the given file then
		// replace bundled entries with the same key and add any new ones.
		this();
		
		// A missing file raises FileNotFoundException, an IOException, so it is reported
		// through the catch below.
		try (InputStream methodParFIS = new FileInputStream(methodParametersPropertyLocation)) {
			
			if (methodParFIS == null) {
				throw new SeqhoundLogicException("Failed to get inputStream for methodParameters.properties file");
			}
			this.load(methodParFIS);
		} catch (IOException e) {
			throw new SeqhoundLogicException(
				"could not find the methodParameters.properties file at the specified location: "
					+ MethodParameterProperties.MethodParameterPropertiesFileName, e);
		}
	}
	
	/**
	 * Returns a map from each requested name to its parameter-name array. For example, "giList,
	 * taxId" gives {"giList", "taxId"}.
	 */
	public HashMap getMethodParameterNames(String[] servicesToGet) {
	
		//parse out the names from the properties
		HashMap methodParameterNamesHash = new HashMap();
		String paramsString = null;
		String[] paramsStringArray = null;
		for (int i = 0; i < servicesToGet.length; i++) {
			paramsString = getProperty(servicesToGet[i]);
			// A name that is not a query is left out of the map, as getMethodParameterNames() does.
			if (paramsString == null) {
				continue;
			}
			// Removes every whitespace character, including any inside a name.
			paramsString = whiteSpacePattern.matcher(paramsString).replaceAll("");
			
			//if the string is just white space, then map it to
			//an empty array instead of splitting it.
			if (paramsString.matches("\\s*")) {
				// After stripping, only an empty value reaches this branch. Splitting "" would
				// give {""} rather than an empty array.
				paramsStringArray = new String[0];
				methodParameterNamesHash.put(servicesToGet[i], paramsStringArray);
			} else {
				// Trailing empty entries are dropped and middle ones kept: "a,b," gives {"a","b"},
				// but "a,,b" gives {"a","","b"}.
				paramsStringArray = commaPattern.split(paramsString);
				methodParameterNamesHash.put(servicesToGet[i], paramsStringArray);
			}
		}
		
		return methodParameterNamesHash;
	}
	
	/**
	 * Same parsing as above, for every key loaded by the constructor.
	 */
	public HashMap getMethodParameterNames() {
	
		//parse out the names from the properties
		HashMap methodParameterNamesHash = new HashMap();
		String paramsString = null;
		String[] paramsStringArray = null;
		Enumeration queryNames = this.keys();
		while (queryNames.hasMoreElements()) {
			String name = (String) queryNames.nextElement();
			paramsString = getProperty(name);
			paramsString = whiteSpacePattern.matcher(paramsString).replaceAll("");
			
			//if the string is just white space, then map it to
			//an empty array instead of splitting it.
			if (paramsString.matches("\\s*")) {
				paramsStringArray = new String[0];
				methodParameterNamesHash.put(name, paramsStringArray);
			} else {
				paramsStringArray = commaPattern.split(paramsString);
				methodParameterNamesHash.put(name, paramsStringArray);
			}
		}
		
		return methodParameterNamesHash;
	}
	
	
	/**
	 * Returns a list of query names, which are present in the methodParameter
	 * property list file. 
	 * i.e. 
	 * Gi=giList
	 * return would be Gi 
	 */
	public ArrayList getQueryNames() {
		// The order is the hashtable's iteration order, not the order in the file.
		ArrayList queryList = new ArrayList();
		Enumeration queryNames = this.keys();
		while (queryNames.hasMoreElements()) {
			queryList.add(queryNames.nextElement());
		}
		return queryList;
	}
	
	

}
