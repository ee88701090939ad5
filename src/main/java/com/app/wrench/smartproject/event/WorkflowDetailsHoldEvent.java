/*
 * Bundles a workflow stage selection: team and stage identifiers, stage type, bypass stage, stage
 * name, subject, a second message string, an int selectRadio value and two model objects. The
 * constructor fixes every value except the collection model, which
 * setWorkFlowDetailsCollectionModel can replace later.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails;
import com.app.wrench.smartproject.model.WorkFlow.WorkFlowDetailsCollectionModel;

public class WorkflowDetailsHoldEvent {

    private String from;
    private int wf_teamID;
    private int StageID;
    private int BypassStageID;
    private int StageType;
    private String workflowStageName;
    private String WorkflowSubject;
    private String messageStr2;
    private int selectRadio;
    private WorkFlowDetailsCollectionModel workFlowDetailsCollectionModel;
    private WorkflowObjectDetails workflowObjectDetails;

    /**
     * Parameters arrive as stageID, StageType, BypassStageID, an order that differs from the field
     * declarations, so callers must pass the stage type before the bypass stage id. All three are
     * ints, so a swapped call still compiles.
     */
    public WorkflowDetailsHoldEvent(String from, int wf_teamID, int stageID, int StageType, int BypassStageID,
                                    String workflowStageName, String workflowSubject, String messageStr2, int selectRadio,
                                    WorkflowObjectDetails workflowObjectDetails,
                                    WorkFlowDetailsCollectionModel workFlowDetailsCollectionModel) {

        this.from = from;
        this.wf_teamID = wf_teamID;
        this.StageID = stageID;
        this.BypassStageID = BypassStageID;
        this.StageType = StageType;
        this.workflowStageName=workflowStageName;
        this.WorkflowSubject=workflowSubject;
        this.messageStr2=messageStr2;
        this.selectRadio=selectRadio;
        this.workflowObjectDetails= workflowObjectDetails;
        this.workFlowDetailsCollectionModel= workFlowDetailsCollectionModel;
    }

    public int getBypassStageID() {
        return BypassStageID;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageStr2() {
        return messageStr2;
    }

    public int getSelectRadio() {
        return selectRadio;
    }

    public int getStageID() {
        return StageID;
    }

    public int getStageType() {
        return StageType;
    }

    public int getWf_teamID() {
        return wf_teamID;
    }

    public WorkFlowDetailsCollectionModel getWorkFlowDetailsCollectionModel() {
        return workFlowDetailsCollectionModel;
    }

    public WorkflowObjectDetails getWorkflowObjectDetails() {
        return workflowObjectDetails;
    }

    public String getWorkflowStageName() {
        return workflowStageName;
    }

    public String getWorkflowSubject() {
        return WorkflowSubject;
    }

    /**
     * Replaces the collection model on this object, so every holder of a reference to the same
     * event sees the new value.
     */
    public void setWorkFlowDetailsCollectionModel(WorkFlowDetailsCollectionModel workFlowDetailsCollectionModel) {
        this.workFlowDetailsCollectionModel = workFlowDetailsCollectionModel;
    }
}
