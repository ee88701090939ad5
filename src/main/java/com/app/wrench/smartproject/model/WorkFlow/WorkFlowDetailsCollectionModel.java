/*
 * Bundles four lists from a workflow lookup into one object: stage rows, the users each stage is
 * sent to, the users copied on it, and per-team stage properties. Every field starts as null and
 * is filled only by its setter. The getters return the stored list itself, not a copy, so a caller
 * that changes the returned list changes the model.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.customDataClasses.WorkflowStages;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;

import java.util.List;

//This Class is Use For WorkFLowStages,To StageUserDetails,To user-cc user details
public class WorkFlowDetailsCollectionModel {
    List<WorkflowUserDetails> workflowCcUserDetailsList;
    List<WorkflowStages> workflowStagesList;
    List<WorkflowUserDetails> workflowToUserDetailsList;
    /**
     * WFTeamStageProperties is not imported, so it resolves from this same package.
     */
    List<WFTeamStageProperties> WFTeamStagePropertiesList;

    public List<WFTeamStageProperties> getWFTeamStagePropertiesList() {
        return WFTeamStagePropertiesList;
    }

    public List<WorkflowUserDetails> getWorkflowCcUserDetailsList() {
        return workflowCcUserDetailsList;
    }

    public List<WorkflowStages> getWorkflowStagesList() {

        return workflowStagesList;
    }

    public List<WorkflowUserDetails> getWorkflowToUserDetailsList() {
        return workflowToUserDetailsList;
    }

    public void setWFTeamStagePropertiesList(List<WFTeamStageProperties> WFTeamStagePropertiesList) {
        this.WFTeamStagePropertiesList = WFTeamStagePropertiesList;
    }

    public void setWorkflowCcUserDetailsList(List<WorkflowUserDetails> workflowCcUserDetailsList) {
        this.workflowCcUserDetailsList = workflowCcUserDetailsList;
    }

    public void setWorkflowStagesList(List<WorkflowStages> workflowStagesList) {
        this.workflowStagesList = workflowStagesList;
    }

    public void setWorkflowToUserDetailsList(List<WorkflowUserDetails> workflowToUserDetailsList) {
        this.workflowToUserDetailsList = workflowToUserDetailsList;
    }
}
