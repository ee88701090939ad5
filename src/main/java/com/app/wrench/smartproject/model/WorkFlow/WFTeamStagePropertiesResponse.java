/*
 * Extends BaseResponse with three lists read from one response: team details, stage-to-stage links
 * and per-stage properties. The lists are not tied together here; they relate only through the ids
 * they share, such as WFTeamID against WorkflowTeamId, and StageId against the link source and
 * destination ids. Each list is null when its key is missing. The setters use this. because each
 * parameter has its field's name.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WFTeamStagePropertiesResponse extends BaseResponse {

    @SerializedName("WFTeamDetails")
    @Expose
    private java.util.List<WFTeamDetails> WFTeamDetails;
    @SerializedName("WFTeamStageLinkProperties")
    @Expose
    private java.util.List<WFTeamStageLinkProperties> WFTeamStageLinkProperties;
    @SerializedName("WFTeamStageProperties")
    @Expose
    private java.util.List<WFTeamStageProperties> WFTeamStageProperties;

    public java.util.List<WFTeamDetails> getWFTeamDetails() {
        return WFTeamDetails;
    }

    public java.util.List<WFTeamStageLinkProperties> getWFTeamStageLinkProperties() {
        return WFTeamStageLinkProperties;
    }

    public java.util.List<WFTeamStageProperties> getWFTeamStageProperties() {
        return WFTeamStageProperties;
    }

    public void setWFTeamDetails(java.util.List<WFTeamDetails> WFTeamDetails) {
        this.WFTeamDetails = WFTeamDetails;
    }

    public void setWFTeamStageLinkProperties(java.util.List<WFTeamStageLinkProperties> WFTeamStageLinkProperties) {
        this.WFTeamStageLinkProperties = WFTeamStageLinkProperties;
    }

    public void setWFTeamStageProperties(java.util.List<WFTeamStageProperties> WFTeamStageProperties) {
        this.WFTeamStageProperties = WFTeamStageProperties;
    }
}
