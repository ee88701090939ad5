/*
 * Carries the result of a document operation: a list of DocumentOperationStatus entries, an error
 * code, a pending request count, user stage origin statuses and a current stage id, on top of
 * BaseResponse.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Documents.DocumentOperationStatus;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentOperationResponse extends BaseResponse {
    @SerializedName("DocumentOperationStatusCollection")
    @Expose
    private List<DocumentOperationStatus> DocumentOperationStatusCollection;

    @SerializedName("ErrorCode")
    @Expose
    private Integer ErrorCode;

    @SerializedName("PendingRequestCount")
    @Expose
    private Integer PendingRequestCount;

    @SerializedName("UserStageOriginStatus")
    @Expose
    private List<UserStageOriginStatus> UserStageOriginStatus;
    /**
     * The lowercase "i" prefix is part of both the JSON key and the getter name
     * getiCurrentStageId.
     */
    @SerializedName("iCurrentStageId")
    @Expose
    private Integer iCurrentStageId;

    public List<DocumentOperationStatus> getDocumentOperationStatusCollection() {
        return DocumentOperationStatusCollection;
    }

    public Integer getErrorCode() {
        return ErrorCode;
    }

    public Integer getPendingRequestCount() {
        return PendingRequestCount;
    }

    public List<UserStageOriginStatus> getUserStageOriginStatus() {
        return UserStageOriginStatus;
    }

    public Integer getiCurrentStageId() {
        return iCurrentStageId;
    }

    /**
     * ErrorCode is the only field with a setter; the other fields can be filled only by
     * reflection, as Gson does when deserializing.
     */
    public void setErrorCode(Integer errorCode) {
        ErrorCode = errorCode;
    }
}
