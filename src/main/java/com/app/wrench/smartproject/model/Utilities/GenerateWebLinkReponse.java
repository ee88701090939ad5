/*
 * Returns generated links as a list of GenerateWebLinks; the list is null until filled, and the
 * setter stores it by reference.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class GenerateWebLinkReponse extends BaseResponse {

    private List<GenerateWebLinks> webLinks;

    public List<GenerateWebLinks> getWebLinks() {
        return webLinks;
    }

    public void setWebLinks(List<GenerateWebLinks> webLinks) {
        this.webLinks = webLinks;
    }
}
