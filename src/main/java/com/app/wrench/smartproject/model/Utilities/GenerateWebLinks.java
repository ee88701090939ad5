/*
 * Holds one pair of generated links, an external URL string and an internal URL string; either one
 * reads null when it was not set.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GenerateWebLinks {

    private String ExternalWebLink;
    private String InternalWebLink;

    public String getExternalWebLink() {
        return ExternalWebLink;
    }

    public String getInternalWebLink() {
        return InternalWebLink;
    }

    public void setExternalWebLink(String externalWebLink) {
        ExternalWebLink = externalWebLink;
    }

    public void setInternalWebLink(String internalWebLink) {
        InternalWebLink = internalWebLink;
    }
}
