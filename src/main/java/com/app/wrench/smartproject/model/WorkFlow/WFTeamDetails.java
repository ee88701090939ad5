/*
 * One workflow team as Gson reads it: WFTeamID and WFTeamName identify it, and
 * BypassFirstStageOnStart is kept as a raw Integer. WFTeamStagePropertiesResponse holds a list of
 * these. The id and name setters use this. because their parameters share the field names and
 * would otherwise assign to themselves.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WFTeamDetails {

    @SerializedName("BypassFirstStageOnStart")
    @Expose
    private Integer BypassFirstStageOnStart;
    @SerializedName("WFTeamID")
    @Expose
    private Integer WFTeamID;
    @SerializedName("WFTeamName")
    @Expose
    private String WFTeamName;

    public Integer getBypassFirstStageOnStart() {
        return BypassFirstStageOnStart;
    }

    public Integer getWFTeamID() {
        return WFTeamID;
    }

    public String getWFTeamName() {
        return WFTeamName;
    }

    public void setBypassFirstStageOnStart(Integer bypassFirstStageOnStart) {
        BypassFirstStageOnStart = bypassFirstStageOnStart;
    }

    public void setWFTeamID(Integer WFTeamID) {
        this.WFTeamID = WFTeamID;
    }

    public void setWFTeamName(String WFTeamName) {
        this.WFTeamName = WFTeamName;
    }
}
