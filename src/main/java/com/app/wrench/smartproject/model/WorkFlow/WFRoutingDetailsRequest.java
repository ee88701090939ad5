/*
 * Asks for routing details by RoutingId, RoutingSubId and RunId, with FilterCriteria carried as a
 * free-form string on top of the BaseRequest fields. Nothing here checks or combines these values;
 * unset ones stay null, and Gson leaves null fields out of the JSON by default.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class WFRoutingDetailsRequest extends BaseRequest {

    private String FilterCriteria;
    private Integer RoutingId;
    private Integer RoutingSubId;
    private Integer RunId;

    public String getFilterCriteria() {
        return FilterCriteria;
    }

    public Integer getRoutingId() {
        return RoutingId;
    }

    public Integer getRoutingSubId() {
        return RoutingSubId;
    }

    public Integer getRunId() {
        return RunId;
    }

    public void setFilterCriteria(String filterCriteria) {
        FilterCriteria = filterCriteria;
    }

    public void setRoutingId(Integer routingId) {
        RoutingId = routingId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        RoutingSubId = routingSubId;
    }

    public void setRunId(Integer runId) {
        RunId = runId;
    }
}
