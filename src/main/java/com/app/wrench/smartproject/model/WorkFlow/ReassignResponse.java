/*
 * Result of a reassign call, holding a document-side operation response, a task-side operation
 * response and a list of UserStageOriginStatus entries.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ReassignResponse extends BaseResponse {
    private DocumentOperationResponse DocumentReassignResponse;
    /**
     * The field shares its simple name with its element type. Java keeps variable and type names
     * apart, so UserStageOriginStatus inside the generic argument still means the type.
     */
    private List<UserStageOriginStatus> UserStageOriginStatus;
    private TaskOperationResponse TaskReassignResponse;


    public DocumentOperationResponse getDocumentReassignResponse() {
        return DocumentReassignResponse;
    }

    public List<UserStageOriginStatus> getUserStageOriginStatus() {
        return UserStageOriginStatus;
    }

    public void setDocumentReassignResponse(DocumentOperationResponse documentReassignResponse) {
        DocumentReassignResponse = documentReassignResponse;
    }

    public void setUserStageOriginStatus(List<UserStageOriginStatus> userStageOriginStatus) {
        UserStageOriginStatus = userStageOriginStatus;
    }
}
