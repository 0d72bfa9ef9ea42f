/*
 * Describes wiki source files to the Doxia site tooling, so that files with the wiki extension go
 * to the parser registered under the id wiki.
 */
package org.seasar.cms.wiki.doxia.module.parser;

import org.apache.maven.doxia.site.module.AbstractSiteModule;

public class WikiSiteModule extends AbstractSiteModule {

    public WikiSiteModule() {
    }

    /** {@inheritDoc} */
    public String getSourceDirectory() {
        return "";
    }

    /** {@inheritDoc} */
    public String getExtension() {
        return "wiki";
    }

    /** {@inheritDoc} */
    public String getParserId() {
        return "wiki";
    }
}
