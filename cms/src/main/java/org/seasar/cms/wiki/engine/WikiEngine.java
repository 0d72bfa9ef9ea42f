/*
 * Converts line-based wiki markup into Doxia Sink events. convert reads each trimmed line and
 * sorts it into one of four kinds: heading, list item, blank or paragraph text. It remembers which
 * kind of block is open, so it closes and opens list and paragraph containers only when the kind
 * changes. Headings, list items and paragraph lines all pass their text through inline, which
 * emits bold spans and links.
 */
package org.seasar.cms.wiki.engine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.maven.doxia.parser.ParseException;
import org.apache.maven.doxia.sink.Sink;

public class WikiEngine {

    /**
     * Group 1 holds bold text. For links, group 2 is the optional label before '>' and group 3 the
     * target, so [[l>u]] gives label l and target u, while [[v]] leaves group 2 null.
     */
    private static final Pattern INLINE = Pattern.compile(
        "''(.*?)''|\\[\\[(?:([^>\\]]*)>)?(.*?)]]");

    public void convert(Reader reader, Sink sink) throws ParseException {
        BufferedReader in = new BufferedReader(reader);
        sink.head();
        sink.head_();
        sink.body();
        // Kind of the currently open block. A space means none, and it is also the kind of a blank
        // line, so a blank line only closes the previous block.
        char open = ' ';
        try {
            for (String line; (line = in.readLine()) != null;) {
                String text = line.trim();
                char kind = text.isEmpty() ? ' ' : text.charAt(0);
                // After trimming, the space in this set only matches empty lines; any other first
                // character makes the line paragraph text.
                kind = "*- ".indexOf(kind) < 0 ? 'p' : kind;
                if (kind != open) {
                    close(sink, open);
                    if (kind == '-') {
                        sink.list();
                    } else if (kind == 'p') {
                        sink.paragraph();
                    }
                } else if (kind == 'p') {
                    // Consecutive text lines stay in one paragraph, joined by a newline.
                    sink.text("\n");
                }
                open = kind;
                if (kind == '*') {
                    heading(sink, text);
                } else if (kind == '-') {
                    sink.listItem();
                    sink.paragraph();
                    inline(sink, text.substring(1).trim());
                    sink.paragraph_();
                    sink.listItem_();
                } else if (kind == 'p') {
                    inline(sink, text);
                }
            }
        } catch (IOException e) {
            throw new ParseException(e);
        }
        // Closes a paragraph or list still open at the end of input.
        close(sink, open);
        sink.body_();
        sink.flush();
    }

    private void close(Sink sink, char open) {
        if (open == 'p') {
            sink.paragraph_();
        } else if (open == '-') {
            sink.list_();
        }
    }

    private void heading(Sink sink, String text) {
        // The longest prefix is tested first, since "***" also starts with "**". Four or more
        // asterisks still give level 3, with the extra ones left in the text.
        if (text.startsWith("***")) {
            sink.sectionTitle3();
            inline(sink, text.substring(3).trim());
            sink.sectionTitle3_();
        } else if (text.startsWith("**")) {
            sink.sectionTitle2();
            inline(sink, text.substring(2).trim());
            sink.sectionTitle2_();
        } else {
            sink.sectionTitle1();
            inline(sink, text.substring(1).trim());
            sink.sectionTitle1_();
        }
    }

    private void inline(Sink sink, String text) {
        Matcher m = INLINE.matcher(text);
        int start = 0;
        // start follows the end of the previous match, so the plain text between matches and the
        // tail after the last one are sent unchanged.
        for (; m.find(); start = m.end()) {
            sink.text(text.substring(start, m.start()));
            if (m.group(1) != null) {
                sink.bold();
                sink.text(m.group(1));
                sink.bold_();
            } else {
                sink.link(m.group(3));
                sink.text(m.group(2) != null ? m.group(2) : m.group(3));
                sink.link_();
            }
        }
        sink.text(text.substring(start));
    }
}
