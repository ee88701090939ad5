/*
 * Response wrapping the list of referenced document details. The list stays null until it is set
 * or filled from a payload, and its key is referencedDocDetails.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ReferencedDocumentDetailsResponse extends BaseResponse{
    private List<ReferencedDocumentDetails> referencedDocDetails;

    public List<ReferencedDocumentDetails> getReferencedDocDetails() {
        return referencedDocDetails;
    }

    public void setReferencedDocDetails(List<ReferencedDocumentDetails> referencedDocDetails) {
        this.referencedDocDetails = referencedDocDetails;
    }
}
