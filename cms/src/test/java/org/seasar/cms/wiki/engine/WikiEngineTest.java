/*
 * Tests the wiki converter in two ways. One test runs a sample page through Doxia, using the
 * module registered under the "wiki" hint, and compares the resulting XHTML. The other checks that
 * a failing reader is reported as a ParseException.
 */
package org.seasar.cms.wiki.engine;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;

import org.apache.maven.doxia.Doxia;
import org.apache.maven.doxia.module.xhtml.XhtmlSink;
import org.apache.maven.doxia.module.xhtml.decoration.render.RenderingContext;
import org.apache.maven.doxia.parser.ParseException;
import org.apache.maven.doxia.sink.SinkAdapter;
import org.apache.maven.doxia.site.module.SiteModule;
import org.codehaus.plexus.PlexusTestCase;

public class WikiEngineTest extends PlexusTestCase {

    public void testPageThroughSiteModule() throws Exception {
        SiteModule module = (SiteModule) lookup(SiteModule.ROLE, "wiki");
        StringWriter out = new StringWriter();
        ((Doxia) lookup(Doxia.ROLE)).parse(new StringReader(
            "** T\na ''b''\nc\n- [[l>u]]\n- [[v]]\nd\n\n e"), module.getParserId(),
            new XhtmlSink(out, new RenderingContext(getTestFile(""), "a.wiki"),
                new HashMap() {
                    // Answers every directive lookup with an empty string, whatever the key.
                    public Object get(Object directive) {
                        return "";
                    }
                }));
        // A two-asterisk line is expected as h3. Lines a and c share one paragraph joined by a
        // newline. The labelled and bare links fall in one list. The blank line splits d from the
        // indented e, which trimming turns into its own paragraph.
        assertEquals("<h3>T</h3><p>a <b>b</b>\nc</p><ul><li><a href=\"u\">l</a>"
            + "</li><li><a href=\"v\">v</a></li></ul><p>d</p><p>e</p>", out.toString());
    }

    public void testReaderFailure() throws Exception {
        StringReader closed = new StringReader("");
        // Reading a closed StringReader throws IOException, which convert must wrap.
        closed.close();
        try {
            new WikiEngine().convert(closed, new SinkAdapter());
            fail();
        } catch (ParseException expected) {
        }
    }
}
