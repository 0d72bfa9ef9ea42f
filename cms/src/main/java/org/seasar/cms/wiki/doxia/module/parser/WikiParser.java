/*
 * Adapts the wiki engine to Doxia's Parser contract by passing each reader and sink straight to
 * one engine, which the parser creates once and reuses for every call.
 */
package org.seasar.cms.wiki.doxia.module.parser;

import java.io.Reader;

import org.apache.maven.doxia.parser.ParseException;
import org.apache.maven.doxia.parser.Parser;
import org.apache.maven.doxia.sink.Sink;
import org.seasar.cms.wiki.engine.WikiEngine;

public class WikiParser implements Parser {

    private WikiEngine engine;

    public WikiParser() {
        this.engine = new WikiEngine();
    }

    public void parse(Reader reader, Sink sink) throws ParseException {
        this.engine.convert(reader, sink);
    }
}
