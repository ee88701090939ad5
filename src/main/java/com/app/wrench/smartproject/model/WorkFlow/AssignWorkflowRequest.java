/*
 * Bundles everything sent when assigning workflows: a list of per-object AssignWorkflowDetails,
 * lists of mail, robo and stage-resource entries, a batch mail message, a stage to redirect to on
 * start and a Boolean flag, on top of whatever BaseRequest adds. Callers fill it through the
 * setters, and the class only stores the references it is given.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class AssignWorkflowRequest extends BaseRequest {

    private String BatchMailMessage;
    /**
     * Because this is a Boolean wrapper, it stays null until set; the int field below reads 0 when
     * it is never set.
     */
    private Boolean IsMatrixWFResourceDestribution;
    private int StageIdToRedirectOnStartWF;
    private List<AssignWorkflowDetails> WorkflowDetails;
    private List<WorkflowMail> WorkflowMail;
    private List<WorkflowRobos> WorkflowRobos;
    private List<WorkflowStageResource> WorkflowStageResource;

    public String getBatchMailMessage() {
        return BatchMailMessage;
    }

    /**
     * This accessor pair drops the "Is" prefix of the field name, so code working through
     * accessors uses getMatrixWFResourceDestribution and setMatrixWFResourceDestribution.
     */
    public Boolean getMatrixWFResourceDestribution() {
        return IsMatrixWFResourceDestribution;
    }

    public int getStageIdToRedirectOnStartWF() {
        return StageIdToRedirectOnStartWF;
    }

    public List<AssignWorkflowDetails> getWorkflowDetails() {
        return WorkflowDetails;
    }

    public List<WorkflowMail> getWorkflowMail() {
        return WorkflowMail;
    }

    public List<WorkflowRobos> getWorkflowRobos() {
        return WorkflowRobos;
    }

    public List<WorkflowStageResource> getWorkflowStageResource() {
        return WorkflowStageResource;
    }

    public void setBatchMailMessage(String batchMailMessage) {
        BatchMailMessage = batchMailMessage;
    }

    public void setMatrixWFResourceDestribution(Boolean matrixWFResourceDestribution) {
        IsMatrixWFResourceDestribution = matrixWFResourceDestribution;
    }

    public void setStageIdToRedirectOnStartWF(int stageIdToRedirectOnStartWF) {
        StageIdToRedirectOnStartWF = stageIdToRedirectOnStartWF;
    }

    public void setWorkflowDetails(List<AssignWorkflowDetails> workflowDetails) {
        WorkflowDetails = workflowDetails;
    }

    public void setWorkflowMail(List<WorkflowMail> workflowMail) {
        WorkflowMail = workflowMail;
    }

    public void setWorkflowRobos(List<WorkflowRobos> workflowRobos) {
        WorkflowRobos = workflowRobos;
    }

    public void setWorkflowStageResource(List<WorkflowStageResource> workflowStageResource) {
        WorkflowStageResource = workflowStageResource;
    }
}
