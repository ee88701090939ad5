/*
 * Request listing the documents to release, sent under the key DocumentsToRelease.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReleaseDocumentRequest extends BaseRequest {
    @Expose
    @SerializedName("DocumentsToRelease")
    private List<DocumentToRelease> DocumentsToRelease;

    public List<DocumentToRelease> getDocumentsToRelease() {
        return DocumentsToRelease;
    }

    public void setDocumentsToRelease(List<DocumentToRelease> documentsToRelease) {
        DocumentsToRelease = documentsToRelease;
    }
}
