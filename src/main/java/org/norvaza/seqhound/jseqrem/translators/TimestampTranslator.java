package org.norvaza.seqhound.jseqrem.translators;

public class TimestampTranslator extends Translator {

	public TimestampTranslator(Class classToTranslate)
			throws TranslationException {
		super(classToTranslate);
	}

	@Override
	public String serialize(Object o) throws TranslationException {
		return null;
	}

	@Override
	public Object deserializeParseTree(ParseTree tree)
	throws TranslationException {
		return null;
	}
}
