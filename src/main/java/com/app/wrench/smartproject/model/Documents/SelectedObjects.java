/*
 * Groups an object id, run id, routing id, routing sub id and plan date with a document id, file
 * name and token, all starting as null. The first five fields are private with accessors, the last
 * three are public fields of which DocumentID and FileName also have accessors; being Integers and
 * Strings, all survive Java serialization.
 */
package com.app.wrench.smartproject.model.Documents;

import java.io.Serializable;

public class SelectedObjects implements Serializable {

    private Integer ObjectId = null;
    private Integer RunId = null;
    private Integer RoutingId = null;
    private Integer RoutingSubId = null;
    /**
     * The plan date is a String, so no date format is checked or parsed here.
     */
    private String PlanDate = null;

    public Integer getDocumentID() {
        return DocumentID;
    }

    public String getFileName() {
        return FileName;
    }

    public Integer DocumentID= null;
    public String FileName = null;
    public String Token = null;


    public Integer getObjectId() {
        return ObjectId;
    }

    public String getPlanDate() {
        return PlanDate;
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

    public void setDocumentID(Integer documentID) {
        DocumentID = documentID;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setPlanDate(String planDate) {
        PlanDate = planDate;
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
