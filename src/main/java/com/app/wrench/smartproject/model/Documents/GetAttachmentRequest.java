/*
 * Request that adds a list of document operation parameters and one Boolean setting to what
 * BaseRequest carries. Callers fill it through the setters before it is sent.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class GetAttachmentRequest extends BaseRequest {
    private List<DocumentOperationParameters> documentOperationParameters;
    /**
     * A boxed Boolean has three states: null until set, then true or false. The setter needs no
     * this. because the parameter name differs from the field name by the case of its first
     * letter.
     */
    private Boolean RevisionBasedRelatedFilesSetting;

    public List<DocumentOperationParameters> getDocumentOperationParameters() {
        return documentOperationParameters;
    }

    public Boolean getRevisionBasedRelatedFilesSetting() {
        return RevisionBasedRelatedFilesSetting;
    }

    public void setDocumentOperationParameters(List<DocumentOperationParameters> documentOperationParameters) {
        this.documentOperationParameters = documentOperationParameters;
    }

    public void setRevisionBasedRelatedFilesSetting(Boolean revisionBasedRelatedFilesSetting) {
        RevisionBasedRelatedFilesSetting = revisionBasedRelatedFilesSetting;
    }
}
