/*
 * Holds a workflow team as read from JSON: its id, its name and a BypassFirstStageOnStart value,
 * each mapped by @SerializedName and reached through a getter and setter pair.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkflowTeam {

    /**
     * Stored as Integer rather than Boolean, so callers compare it as a number and must allow for
     * null when the key is absent.
     */
    @Expose
    @SerializedName("BypassFirstStageOnStart")
    private Integer BypassFirstStageOnStart;

    @Expose
    @SerializedName("WorkflowTeamId")
    private Integer WorkflowTeamId;

    @Expose
    @SerializedName("WorkflowTeamName")
    private String WorkflowTeamName;


    public Integer getBypassFirstStageOnStart() {
        return this.BypassFirstStageOnStart;
    }

    public Integer getWorkflowTeamId() {
        return this.WorkflowTeamId;
    }

    public String getWorkflowTeamName() {
        return this.WorkflowTeamName;
    }

    public void setBypassFirstStageOnStart(Integer BypassFirstStageOnStart) {
        this.BypassFirstStageOnStart = BypassFirstStageOnStart;
    }

    public void setWorkflowTeamId(Integer WorkflowTeamId) {
        this.WorkflowTeamId = WorkflowTeamId;
    }

    public void setWorkflowTeamName(String WorkflowTeamName) {
        this.WorkflowTeamName = WorkflowTeamName;
    }
}
