/*
 * Request body extending BaseRequest that pairs a list of RoutingMessagesCriteria with a list of
 * RoutingCriteria under keys of the same names.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutingMessagesCriteriaRequest extends BaseRequest {
    /**
     * Both lists start null. Under Gson's default a null list is omitted from the output while an
     * empty list is written as [], and nothing here ties the two lists together by index or size.
     */
    @SerializedName("RoutingMessagesCriteria")
    @Expose
    private List<RoutingMessagesCriteria> routingMessagesCriteria = null;
    @SerializedName("RoutingCriteria")
    @Expose
    private List<RoutingCriteria> routingCriteria = null;

    public List<RoutingCriteria> getRoutingCriteria() {
        return routingCriteria;
    }

    public void setRoutingCriteria(List<RoutingCriteria> routingCriteria) {
        this.routingCriteria = routingCriteria;
    }

    public List<RoutingMessagesCriteria> getRoutingMessagesCriteria() {
        return routingMessagesCriteria;
    }

    public void setRoutingMessagesCriteria(List<RoutingMessagesCriteria> routingMessagesCriteria) {
        this.routingMessagesCriteria = routingMessagesCriteria;
    }
}
