/*
 * Bundles three independent lists onto the common BaseRequest fields for one call: resource-column
 * changes, routing entries and routing-field changes. The setters store each list by reference, so
 * a caller that edits a list after setting it changes what the request holds. A list left unset
 * stays null, and Gson leaves null fields out of its output by default.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class UpdateRoutingDetailsRequest extends BaseRequest {

    private java.util.List<UpdateResourceDetails> UpdateResourceDetails;
    private java.util.List<UpdateRoutingDetails> UpdateRoutingDetails;
    private java.util.List<UpdateRoutingFieldDetails> UpdateRoutingFieldDetails;

    public java.util.List<UpdateResourceDetails> getUpdateResourceDetails() {
        return UpdateResourceDetails;
    }

    public java.util.List<UpdateRoutingDetails> getUpdateRoutingDetails() {
        return UpdateRoutingDetails;
    }

    public java.util.List<UpdateRoutingFieldDetails> getUpdateRoutingFieldDetails() {
        return UpdateRoutingFieldDetails;
    }

    public void setUpdateResourceDetails(java.util.List<UpdateResourceDetails> updateResourceDetails) {
        UpdateResourceDetails = updateResourceDetails;
    }

    public void setUpdateRoutingDetails(java.util.List<UpdateRoutingDetails> updateRoutingDetails) {
        UpdateRoutingDetails = updateRoutingDetails;
    }

    public void setUpdateRoutingFieldDetails(java.util.List<UpdateRoutingFieldDetails> updateRoutingFieldDetails) {
        UpdateRoutingFieldDetails = updateRoutingFieldDetails;
    }
}
