/*
 * Request that pairs a list of document operation parameters with an int array of document
 * properties, both set and read through plain accessors.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class GetDocumentInfoRequest extends BaseRequest {

    List<DocumentOperationParameters> documentOperationParameters;
    /**
     * The getter and setter hand over the same array object, so changing the array after setting
     * it also changes the request.
     */
    int[] documentProperties;

    public List<DocumentOperationParameters> getDocumentOperationParameters() {
        return documentOperationParameters;
    }

    public int[] getDocumentProperties() {
        return documentProperties;
    }

    public void setDocumentOperationParameters(List<DocumentOperationParameters> documentOperationParameters) {
        this.documentOperationParameters = documentOperationParameters;
    }

    public void setDocumentProperties(int[] documentProperties) {
        this.documentProperties = documentProperties;
    }
}
