/*
 * Extends BaseRequest with one DocumentOperationParameters object. It is null until
 * setDocumentOperationParameters is called, and the getter returns that same instance, so changes
 * made through it show up in the request.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class DocumentUsageModel extends BaseRequest{

    private DocumentOperationParameters documentOperationParameters;

    public DocumentOperationParameters getDocumentOperationParameters() {
        return documentOperationParameters;
    }

    public void setDocumentOperationParameters(DocumentOperationParameters documentOperationParameters) {
        this.documentOperationParameters = documentOperationParameters;
    }
}
