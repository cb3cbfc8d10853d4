/*
 * Loads the table that maps a parameter class's full name to the class name of its translator,
 * which TranslationService looks up by key. It reads either the classpath resource or a given
 * file, and falls back to the resource when that file does not exist.
 */
package org.norvaza.seqhound.jseqrem.translators;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class TranslatorProperties extends Properties{

	private static String classToTranslatorMapPropertiesPath = 
		"org/norvaza/seqhound/jseqrem/translators/classToTranslatorMap.properties";
	
	public TranslatorProperties()
		throws TranslationException
	{
		// The class loader resolves the path from the classpath root, so it has no leading slash;
		// try-with-resources closes the stream.
		try (InputStream is =
				this.getClass().getClassLoader().getResourceAsStream(classToTranslatorMapPropertiesPath))
		{
			// getResourceAsStream returns null instead of throwing when the resource is missing,
			// so this check is what reports it.
			if ( is == null )
				throw new TranslationException("Failed to get inputStream " +
					"for classToTranslatorMap.properties file");
			this.load(is);
		}catch(IOException e){
			throw new TranslationException(
					"could not find the classToTranslatorMap.properties file at the " +
					"specified location: " + classToTranslatorMapPropertiesPath, e);
		}
	}
	
	public TranslatorProperties(String filepath)
	throws TranslationException
	{
		try (InputStream is = new FileInputStream(filepath)) {
			this.load(is);
		} catch (FileNotFoundException e1) {
			//fall back to the class to translator map on the classpath
			try (InputStream is =
			this.getClass().getClassLoader().getResourceAsStream(classToTranslatorMapPropertiesPath))
			{
				if ( is == null )
					throw new TranslationException("Failed to get inputStream " +
						"for file : " + filepath);
				this.load(is);
			}catch(IOException e){
				throw new TranslationException(
						"could not find the classToTranslatorMap.properties file at the " +
						"specified location: " + classToTranslatorMapPropertiesPath, e);
			}
		} catch (IOException e) {
			// Only a missing file falls back to the classpath; other read errors on an existing
			// file are reported without retrying.
			throw new TranslationException(
					"could not find the classToTranslatorMap.properties file at the " +
					"specified location: " + filepath, e);
		}
		
	}
		
	
}
