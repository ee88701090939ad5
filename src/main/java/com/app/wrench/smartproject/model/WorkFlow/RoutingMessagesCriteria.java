/*
 * Groups the inputs of one routing message entry: source and destination stage IDs, process,
 * object type, workflow team, operation type, an integer Response and message text, each nullable
 * and sent under its own capitalised key. Instances travel in the RoutingMessagesCriteria list of
 * RoutingMessagesCriteriaRequest, and getters and setters store and return values unchanged.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutingMessagesCriteria {
    /**
     * Every field is a boxed Integer or String, so an unset value stays null and, under Gson's
     * default of not serialising nulls, is left out of the JSON.
     */
    @SerializedName("DestinationStageId")
    @Expose
    private Integer destinationStageId;
    /**
     * Message and Response begin with a capital letter unlike the other fields, yet their
     * accessors are still getMessage, setMessage, getResponse and setResponse.
     */
    @SerializedName("Message")
    @Expose
    private String Message;
    @SerializedName("ObjectType")
    @Expose
    private Integer objectType;
    @SerializedName("ProcessId")
    @Expose
    private Integer processId;
    @SerializedName("Response")
    @Expose
    private Integer Response;
    @SerializedName("SourceStageId")
    @Expose
    private Integer sourceStageId;
    @SerializedName("WorkflowTeamId")
    @Expose
    private Integer workflowTeamId;
    /**
     * The key is WFOperationType while the accessors are getwFOperationType and
     * setwFOperationType, keeping the field's lower-case w.
     */
    @SerializedName("WFOperationType")
    @Expose
    private Integer wFOperationType;

    public Integer getDestinationStageId() {
        return destinationStageId;
    }

    public void setDestinationStageId(Integer destinationStageId) {
        this.destinationStageId = destinationStageId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public Integer getResponse() {
        return Response;
    }

    public void setResponse(Integer response) {
        Response = response;
    }

    public Integer getSourceStageId() {
        return sourceStageId;
    }

    public void setSourceStageId(Integer sourceStageId) {
        this.sourceStageId = sourceStageId;
    }

    public Integer getWorkflowTeamId() {
        return workflowTeamId;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        this.workflowTeamId = workflowTeamId;
    }

    public Integer getwFOperationType() {
        return wFOperationType;
    }

    public void setwFOperationType(Integer wFOperationType) {
        this.wFOperationType = wFOperationType;
    }
}
