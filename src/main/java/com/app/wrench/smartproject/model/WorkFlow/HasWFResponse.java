/*
 * Answer to HasWFRequest: a HasWF flag and a workflow team id.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class HasWFResponse extends BaseResponse {
    /**
     * A primitive, so a missing key leaves it false, while WFTeamId stays null.
     */
    private boolean HasWF;
    private Integer WFTeamId;

    public Integer getWFTeamId() {
        return WFTeamId;
    }

    public boolean isHasWF() {
        return HasWF;
    }

    public void setHasWF(boolean hasWF) {
        HasWF = hasWF;
    }

    public void setWFTeamId(Integer WFTeamId) {
        this.WFTeamId = WFTeamId;
    }
}
