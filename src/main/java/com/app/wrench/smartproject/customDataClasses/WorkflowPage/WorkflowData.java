/*
 * Holds a workflow team name and its int id; the name starts null and the id starts at 0 until
 * set.
 */
package com.app.wrench.smartproject.customDataClasses.WorkflowPage;

public class WorkflowData {

    private String workflowTeam;
    private int workflowTeamId;

    public String getWorkflowTeam() {
        return workflowTeam;
    }

    public int getWorkflowTeamId() {
        return workflowTeamId;
    }

    public void setWorkflowTeam(String workflowTeam) {
        this.workflowTeam = workflowTeam;
    }

    public void setWorkflowTeamId(int workflowTeamId) {
        this.workflowTeamId = workflowTeamId;
    }
}
