/*
 * Holds routing comments, a stage id, a document id and two next-stage task texts for a workflow
 * stage.
 */
package com.app.wrench.smartproject.customDataClasses;

public class WorkflowStages {
    private String routingComments;
    /**
     * stageId and documentId are Integer fields behind int accessors. The setters box the value
     * and the getters unbox it, so calling getStageId or getDocumentId before the matching setter
     * throws NullPointerException.
     */
    private Integer stageId;
    private Integer documentId;
    private String taskForNextStage;
    /**
     * Both task texts are free Strings and are not parsed here.
     */
    private String taskForNextStageCCuser;

    public String getRoutingComments() {
        return routingComments;
    }

    public void setRoutingComments(String routingComments) {
        this.routingComments = routingComments;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public String getTaskForNextStage() {
        return taskForNextStage;
    }

    public void setTaskForNextStage(String taskForNextStage) {
        this.taskForNextStage = taskForNextStage;
    }

    public String getTaskForNextStageCCuser() {
        return taskForNextStageCCuser;
    }

    public void setTaskForNextStageCCuser(String taskForNextStageCCuser) {
        this.taskForNextStageCCuser = taskForNextStageCCuser;
    }

}
