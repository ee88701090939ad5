/*
 * Response extending BaseResponse with a list of DocumentOperationStatus entries; the field has no
 * @SerializedName, so any JSON mapping goes by its Java name documentOperationStatus.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class AttachLatestReferencedDocumentResponse extends BaseResponse {
    private List<DocumentOperationStatus> documentOperationStatus;

    public List<DocumentOperationStatus> getDocumentOperationStatus() {
        return documentOperationStatus;
    }

    public void setDocumentOperationStatus(List<DocumentOperationStatus> documentOperationStatus) {
        this.documentOperationStatus = documentOperationStatus;
    }
}
