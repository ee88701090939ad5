/*
 * Adds one int DocumentId, sent under the JSON key DocumentId, to the BaseRequest fields; it stays
 * 0 until setDocumentId is called.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreValidatePdfStampingRequest extends BaseRequest {




    public int getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    @SerializedName("DocumentId")
    @Expose
    int DocumentId;
}
