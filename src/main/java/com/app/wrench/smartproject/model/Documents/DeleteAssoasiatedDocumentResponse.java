/*
 * Response shape for deleting associated documents. It pairs per-item result lists with an error
 * code and the request parameters that failed, on top of what BaseResponse carries.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class DeleteAssoasiatedDocumentResponse extends BaseResponse {
    /**
     * Two lists of the same element type are held separately. Setting one leaves the other
     * untouched, and both stay null until set.
     */
    private  List<DeleteAssoDocDetail> DeleteAssoDocDetailList;
    private List<DeleteAssoDocDetail> documentOperationStatus;

    private String ErrorCode;
    /**
     * Holds AssociatedDocumentOperationParameters items, the request-side type, so failed entries
     * come back in the same form they were sent in.
     */
    private List<AssociatedDocumentOperationParameters> failedRequest;

    public List<DeleteAssoDocDetail> getDeleteAssoDocDetailList() {
        return DeleteAssoDocDetailList;
    }

    public List<DeleteAssoDocDetail> getDocumentOperationStatus() {
        return documentOperationStatus;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public List<AssociatedDocumentOperationParameters> getFailedRequest() {
        return failedRequest;
    }

    public void setDeleteAssoDocDetailList(List<DeleteAssoDocDetail> deleteAssoDocDetailList) {
        DeleteAssoDocDetailList = deleteAssoDocDetailList;
    }

    public void setDocumentOperationStatus(List<DeleteAssoDocDetail> documentOperationStatus) {
        this.documentOperationStatus = documentOperationStatus;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setFailedRequest(List<AssociatedDocumentOperationParameters> failedRequest) {
        this.failedRequest = failedRequest;
    }
}
