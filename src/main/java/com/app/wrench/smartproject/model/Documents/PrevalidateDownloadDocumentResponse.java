/*
 * Response holding the document list from a pre-download check; the list has no setter, so only
 * deserialization or same-package code can fill it.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrevalidateDownloadDocumentResponse extends BaseResponse {
    @Expose
    @SerializedName("DocumentList")
    List<DocumentOperationParameters> DocumentList;

    public List<DocumentOperationParameters> getDocumentList() {
        return DocumentList;
    }
}
