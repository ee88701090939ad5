/*
 * Result of a document delete, holding an overall status message and a list of per-document
 * DocumentOperationStatus entries.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class DeleteDocumentResponse extends BaseResponse {
    private String DeleteStatusMessage;
    /**
     * Null until set. The message and the list are independent, so either one can be present
     * without the other.
     */
    private List<DocumentOperationStatus> DocumentOperationStatusCollection;

    public String getDeleteStatusMessage() {
        return DeleteStatusMessage;
    }

    public List<DocumentOperationStatus> getDocumentOperationStatusCollection() {
        return DocumentOperationStatusCollection;
    }

    public void setDeleteStatusMessage(String deleteStatusMessage) {
        DeleteStatusMessage = deleteStatusMessage;
    }

    public void setDocumentOperationStatusCollection(List<DocumentOperationStatus> documentOperationStatusCollection) {
        DocumentOperationStatusCollection = documentOperationStatusCollection;
    }
}
