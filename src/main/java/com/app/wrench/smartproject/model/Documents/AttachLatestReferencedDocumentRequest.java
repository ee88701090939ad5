/*
 * Request extending BaseRequest that carries a list of LatestReferencedDocumentDetails; the list
 * is null until setReferencedDocumentDetails stores the reference it is given.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class AttachLatestReferencedDocumentRequest extends BaseRequest {
    List<LatestReferencedDocumentDetails> ReferencedDocumentDetails;

    public List<LatestReferencedDocumentDetails> getReferencedDocumentDetails() {
        return ReferencedDocumentDetails;
    }

    public void setReferencedDocumentDetails(List<LatestReferencedDocumentDetails> referencedDocumentDetails) {
        ReferencedDocumentDetails = referencedDocumentDetails;
    }
}
