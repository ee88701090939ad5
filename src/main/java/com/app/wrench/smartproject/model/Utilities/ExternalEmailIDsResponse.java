/*
 * Returns external contacts as a list of ExternalResourceDetails; the setter stores the given list
 * itself, not a copy.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class ExternalEmailIDsResponse extends BaseResponse {
    private List<ExternalResourceDetails> externalMailIDs;

    public List<ExternalResourceDetails> getExternalMailIDs() {
        return externalMailIDs;
    }

    public void setExternalMailIDs(List<ExternalResourceDetails> externalMailIDs) {
        this.externalMailIDs = externalMailIDs;
    }
}
