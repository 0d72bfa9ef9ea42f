/*
 * Adapts a wiki engine to the Doxia Parser interface by buffering the whole source text and
 * handing it to the engine for conversion in one call.
 */
package org.seasar.cms.doxia;

import java.io.IOException;
import java.io.Reader;

import org.apache.maven.doxia.parser.ParseException;
import org.apache.maven.doxia.parser.Parser;
import org.apache.maven.doxia.sink.Sink;
import org.seasar.cms.wiki.engine.WikiEngine;
import org.seasar.cms.wiki.engine.impl.WikiEngineImpl;

public class WikiParser implements Parser {
	private WikiEngine engine = new WikiEngineImpl();

	public void parse(Reader source, Sink sink) throws ParseException {
		StringBuilder sb = new StringBuilder();
		while (true) {
			int c;
			try {
				// Reads one character per call; an IOException is rethrown as ParseException, the
				// only checked exception parse declares.
				c = source.read();
			} catch (IOException e) {
				throw new ParseException(e);
			}
			// A read result of -1 means end of stream, so the loop stops with the full text
			// buffered.
			if (c == -1) {
				break;
			}
			sb.append((char) c);
		}
		String xhtml = engine.convert(sb.toString());


	}
}
