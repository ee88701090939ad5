/*
 * Response model with two nullable integer settings, one for external links and one for internal
 * links, added to the BaseResponse fields.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetWebLinkConfigurationResponse extends BaseResponse{

    /**
     * Integer rather than int, so an absent value reads as null, not 0.
     */
    private Integer ExternalLink;
    private Integer InternalLink;

    public Integer getExternalLink() {
        return ExternalLink;
    }

    public Integer getInternalLink() {
        return InternalLink;
    }

    public void setExternalLink(Integer externalLink) {
        ExternalLink = externalLink;
    }

    public void setInternalLink(Integer internalLink) {
        InternalLink = internalLink;
    }
}
