/*
 * Holds one per-object outcome of a workflow assignment: a success code, an error message, and the
 * object and routing ids it refers to, all exposed through plain getters and setters.
 * AssignWorkflowResponse carries a list of these.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import androidx.annotation.Keep;

@Keep
public class AssignWorkflow {
    private int AssignWFSuccess;
    private String ErrorMessage;
    private int ObjectId;
    private int ObjectType;
    private int RoutingId;
    private int RoutingSubId;

    public int getAssignWFSuccess() {
        return AssignWFSuccess;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getRoutingId() {
        return RoutingId;
    }

    public int getRoutingSubId() {
        return RoutingSubId;
    }

    public void setAssignWFSuccess(int assignWFSuccess) {
        AssignWFSuccess = assignWFSuccess;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setRoutingId(int routingId) {
        RoutingId = routingId;
    }

    public void setRoutingSubId(int routingSubId) {
        RoutingSubId = routingSubId;
    }
}
