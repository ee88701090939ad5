/*
 * Request that adds to BaseRequest a single DocumentOperationParameters object, not a list as in
 * the sibling requests.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetDocumentDetailsRequest extends BaseRequest {
    /**
     * Package-private, and null until the setter runs.
     */
    DocumentOperationParameters documentOperationParameters;

    public DocumentOperationParameters getDocumentOperationParameters() {
        return documentOperationParameters;
    }

    public void setDocumentOperationParameters(DocumentOperationParameters documentOperationParameters) {
        this.documentOperationParameters = documentOperationParameters;
    }
}
