/*
 * Carries a list of DetachReferencedDocumentDetails inside a BaseRequest, one element per
 * document-reference pair to detach. The setter keeps the given list itself rather than a copy.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class DetachReferencedDocumentRequest extends BaseRequest {
    private List<DetachReferencedDocumentDetails> detachReferencedDocumentDetails;

    public List<DetachReferencedDocumentDetails> getDetachReferencedDocumentDetails() {
        return detachReferencedDocumentDetails;
    }

    public void setDetachReferencedDocumentDetails(List<DetachReferencedDocumentDetails> detachReferencedDocumentDetails) {
        this.detachReferencedDocumentDetails = detachReferencedDocumentDetails;
    }
}
