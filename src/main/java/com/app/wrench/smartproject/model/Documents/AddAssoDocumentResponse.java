/*
 * Holds the reply to the associated-document request: per-document operation statuses plus the
 * details of added associations, alongside BaseResponse's fields. Both lists start null and stay
 * null when the reply lacks their key, so callers must check before iterating.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAssoDocumentResponse extends BaseResponse {

    @SerializedName("docOperationStatus")
    @Expose
    private List<DocumentOperationStatus> docOperationStatus = null;

    /**
     * This key begins with a capital letter while the status key does not, and Gson matches keys
     * by exact case.
     */
    @SerializedName("AddedAssociatedDocuments")
    @Expose
    private List<AddedAssoDocumentDetails> AddedAssociatedDocuments = null;

    public List<AddedAssoDocumentDetails> getAddedAssociatedDocuments() {
        return AddedAssociatedDocuments;
    }

    public List<DocumentOperationStatus> getDocOperationStatus() {
        return docOperationStatus;
    }

}
