/*
 * Request that adds one document id to the BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class CorrespondenceDetailsRequest extends BaseRequest {

    /**
     * Null until setDocumentId is called.
     */
    private Integer DocumentId;

    public Integer getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }
}
