/*
 * Asks for details of several teams at once by carrying a list of WFTeamIds on the BaseRequest
 * fields; the setter keeps the list by reference.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class WFTeamDetailsRequest extends BaseRequest {

private java.util.List<Integer> WFTeamIds;

    public java.util.List<Integer> getWFTeamIds() {
        return WFTeamIds;
    }

    public void setWFTeamIds(java.util.List<Integer> WFTeamIds) {
        this.WFTeamIds = WFTeamIds;
    }

}
