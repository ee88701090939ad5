/*
 * Request body asking for specter details for a list of document operations; the caller supplies
 * the list through the single setter.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class GetSpecterDetailsRequest extends BaseRequest{
    /**
     * Package-private with no getter, so the list is reachable only through the setter or
     * reflection-based serialization.
     */
    List<DocumentOperationParameters> documentOperationParameters;

    public void setDocumentOperationParameters(List<DocumentOperationParameters> documentOperationParameters) {
        this.documentOperationParameters = documentOperationParameters;
    }
}
