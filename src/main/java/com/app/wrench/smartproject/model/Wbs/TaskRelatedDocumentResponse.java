/*
 * Reply carrying the documents related to a task. BaseResponse supplies the inherited part, and
 * Gson fills the list from the RelatedDocumentsDetails JSON array.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskRelatedDocumentResponse extends BaseResponse {

    /**
     * The list stays null, not empty, when the key is absent or null, so code that loops over it
     * must check for null first.
     */
    @SerializedName("RelatedDocumentsDetails")
    @Expose
    private List<RelatedDocumentsDetail> relatedDocumentsDetails = null;
    public List<RelatedDocumentsDetail> getRelatedDocumentsDetails() {
        return relatedDocumentsDetails;
    }

    public void setRelatedDocumentsDetails(List<RelatedDocumentsDetail> relatedDocumentsDetails) {
        this.relatedDocumentsDetails = relatedDocumentsDetails;
    }
}
