/*
 * Response wrapper extending BaseResponse with a list of RoutingDetails rows, null until set or
 * filled.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class RoutingDetailsResponse extends BaseResponse {

    /**
     * The field shares its element type's name; inside List<> Java resolves RoutingDetails as the
     * type, so both uses compile.
     */
    private List<RoutingDetails> RoutingDetails;

    public List<RoutingDetails> getRoutingDetails() {
        return RoutingDetails;
    }

    public void setRoutingDetails(List<RoutingDetails> routingDetails) {
        RoutingDetails = routingDetails;
    }
}
