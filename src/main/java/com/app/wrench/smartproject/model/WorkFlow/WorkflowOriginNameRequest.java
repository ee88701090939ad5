/*
 * Request extending BaseRequest that adds one int workflow team id.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class WorkflowOriginNameRequest extends BaseRequest { //Request Class for Workflow origin name

    /**
     * Package-private, so same-package code can set it without the setter; as an int it reads 0
     * when never set.
     */
    int WFTeamID;

    public int getWFTeamID() {
        return WFTeamID;
    }

    public void setWFTeamID(int WFTeamID) {
        this.WFTeamID = WFTeamID;
    }
}
