/*
 * Identifies one item to close inside a CloseRequest: object id and type, process, response,
 * routing, routing sub and run ids, plus a comment for that item. Each field maps to the JSON key
 * of the same name through @SerializedName, and @Expose marks it for Gson builders that include
 * only exposed fields.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloseRequestInfo {
    /**
     * This is separate from CloseRequest's own Comments, so one request can carry a shared comment
     * and a comment for each item.
     */
    @SerializedName("Comments")
    @Expose
    private String Comments;
    /**
     * Every id is an Integer, so an id left unset is null; with Gson's default settings a null
     * field is left out of the serialized JSON rather than written as null.
     */
    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;
    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;
    @SerializedName("ResponseId")
    @Expose
    private Integer ResponseId;
    @SerializedName("RoutingId")
    @Expose
    private Integer RoutingId;
    @SerializedName("RoutingSubId")
    @Expose
    private Integer RoutingSubId;
    @SerializedName("RunId")
    @Expose
    private Integer RunId;

    public String getComments() {
        return Comments;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getResponseId() {
        return ResponseId;
    }

    public Integer getRoutingId() {
        return RoutingId;
    }

    public Integer getRoutingSubId() {
        return RoutingSubId;
    }

    public Integer getRunId() {
        return RunId;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setResponseId(Integer responseId) {
        ResponseId = responseId;
    }

    public void setRoutingId(Integer routingId) {
        RoutingId = routingId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        RoutingSubId = routingSubId;
    }

    public void setRunId(Integer runId) {
        RunId = runId;
    }
}
