/*
 * Request body extending BaseRequest with two lists of integer IDs, sent under the JSON keys
 * StageIds and WFTeamIDs.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCodeRequest extends BaseRequest {
    @Expose
    @SerializedName("StageIds")
    private List<Integer> stageIds;
    @Expose
    @SerializedName("WFTeamIDs")
    private List<Integer> wFTeamIDs;

    public List<Integer> getStageIds() {
        return stageIds;
    }

    public void setStageIds(List<Integer> stageIds) {
        this.stageIds = stageIds;
    }

    /**
     * The accessors keep the field's lower-case w, so callers use getwFTeamIDs and setwFTeamIDs
     * while the key stays WFTeamIDs.
     */
    public List<Integer> getwFTeamIDs() {
        return wFTeamIDs;
    }

    public void setwFTeamIDs(List<Integer> wFTeamIDs) {
        this.wFTeamIDs = wFTeamIDs;
    }
}
