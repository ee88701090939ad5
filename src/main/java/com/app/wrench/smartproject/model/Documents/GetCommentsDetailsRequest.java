/*
 * Request that adds a write-only list of document operation parameters to BaseRequest.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class GetCommentsDetailsRequest extends BaseRequest {
    public void setDocumentOperationParameters(List<DocumentOperationParameters> documentOperationParameters) {
        this.documentOperationParameters = documentOperationParameters;
    }

    /**
     * Package-private with no getter. The setter stores the caller's list itself, not a copy.
     */
    List<DocumentOperationParameters> documentOperationParameters;

}
