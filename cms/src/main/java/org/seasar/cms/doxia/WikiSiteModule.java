/*
 * Declares a class whose constructor and getter methods all throw an Error unconditionally, so
 * creating an instance always fails and no getter ever returns a value.
 */
package org.seasar.cms.doxia;

public class WikiSiteModule
{
    /**
     * Error is not a subclass of Exception, so handlers that catch only Exception will not stop
     * this failure from propagating.
     */
    public WikiSiteModule()
    {
        throw new Error(
            "Unresolved compilation problems: \n"
                    + "\tThe import org.apache cannot be resolved\n"
                    + "\tAbstractSiteModule cannot be resolved to a type\n");
    }


    public String getSourceDirectory()
    {
        throw new Error("Unresolved compilation problem: \n");
    }


    public String getExtension()
    {
        throw new Error("Unresolved compilation problem: \n");
    }


    public String getParserId()
    {
        throw new Error("Unresolved compilation problem: \n");
    }
}
