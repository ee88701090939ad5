/*
 * Response wrapping the list of related file details. The list is null until set or deserialized,
 * so callers must check it before iterating.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class RelatedFileDetailsResponse extends BaseResponse{
    private List<RelatedFileDetails> relatedFileDetails;

    public List<RelatedFileDetails> getRelatedFileDetails() {
        return relatedFileDetails;
    }

    public void setRelatedFileDetails(List<RelatedFileDetails> relatedFileDetails) {
        this.relatedFileDetails = relatedFileDetails;
    }
}
