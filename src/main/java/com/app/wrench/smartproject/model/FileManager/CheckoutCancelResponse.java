/*
 * Response adding two lists to BaseResponse: the per-document DocumentOperationStatus entries and
 * the integer IDs listed under CheckedOutCancelledDocIDs.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Documents.DocumentOperationStatus;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class CheckoutCancelResponse extends BaseResponse {
    private List<DocumentOperationStatus> documentOperationStatus;

    /**
     * Neither list is annotated, so under Gson's default naming the JSON keys are exactly the
     * field names, including the capital C here; either list stays null when its key is missing.
     */
    private List<Integer> CheckedOutCancelledDocIDs;

    public List<Integer> getCheckedOutCancelledDocIDs() {
        return CheckedOutCancelledDocIDs;
    }

    public List<DocumentOperationStatus> getDocumentOperationStatus() {
        return documentOperationStatus;
    }

    public void setCheckedOutCancelledDocIDs(List<Integer> checkedOutCancelledDocIDs) {
        CheckedOutCancelledDocIDs = checkedOutCancelledDocIDs;
    }

    public void setDocumentOperationStatus(List<DocumentOperationStatus> documentOperationStatus) {
        this.documentOperationStatus = documentOperationStatus;
    }
}
