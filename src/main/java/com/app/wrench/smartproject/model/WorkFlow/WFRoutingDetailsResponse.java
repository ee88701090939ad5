/*
 * Extends BaseResponse with a list of WFRoutingDetails; with no @SerializedName, Gson reads it
 * from the key wfRoutingDetails, and it stays null when that key is absent.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class WFRoutingDetailsResponse extends BaseResponse {
    private java.util.List<WFRoutingDetails> wfRoutingDetails;

    public java.util.List<WFRoutingDetails> getWfRoutingDetails() {
        return wfRoutingDetails;
    }

    public void setWfRoutingDetails(java.util.List<WFRoutingDetails> wfRoutingDetails) {
        this.wfRoutingDetails = wfRoutingDetails;
    }
}
