/*
 * Response to a detach request, giving a list of DocumentOperationStatus results next to whatever
 * BaseResponse carries. The list is null until setDocumentOperationStatus is called.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class DetachReferencedDocumentResponse extends BaseResponse {
    private List<DocumentOperationStatus> documentOperationStatus;

    public List<DocumentOperationStatus> getDocumentOperationStatus() {
        return documentOperationStatus;
    }

    public void setDocumentOperationStatus(List<DocumentOperationStatus> documentOperationStatus) {
        this.documentOperationStatus = documentOperationStatus;
    }
}
