package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to the document details request: the details of each document asked for. Screens hand
 * it on in intents, so it is Serializable.
 */
public class DocumentInfoResponse extends BaseResponse implements Serializable {
    @SerializedName("DocumentInfo")
    @Expose
    private List<DocumentInfo> DocumentInfo;

    public List<DocumentInfo> getDocumentInfo() {
        return DocumentInfo;
    }

    public void setDocumentInfo(List<DocumentInfo> documentInfo) {
        DocumentInfo = documentInfo;
    }
}
