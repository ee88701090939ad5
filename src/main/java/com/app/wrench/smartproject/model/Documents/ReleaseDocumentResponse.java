/*
 * Response for a release call, carrying an error code and a status list on top of the base
 * response.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReleaseDocumentResponse extends BaseResponse {
    /**
     * An Integer rather than an int, so a payload without ErrorCode leaves it null, and unboxing
     * it without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("ErrorCode")
    private Integer ErrorCode;
    /**
     * The list is null when the payload omits it.
     */
    @Expose
    @SerializedName("ReleaseStatusCollection")
    private List<DocumentOperationStatus> ReleaseStatusCollection;

    public Integer getErrorCode() {
        return ErrorCode;
    }

    public List<DocumentOperationStatus> getReleaseStatusCollection() {
        return ReleaseStatusCollection;
    }

    public void setErrorCode(Integer errorCode) {
        ErrorCode = errorCode;
    }

    public void setReleaseStatusCollection(List<DocumentOperationStatus> releaseStatusCollection) {
        ReleaseStatusCollection = releaseStatusCollection;
    }
}
