/*
 * Sends order ids as one String; the field is package-private, so code in the same package can set
 * it without the setter.
 */
package com.app.wrench.smartproject.model.DashBoard;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class UserBasedProjectRadarDataRequest  extends BaseRequest {
    String OrderIds;

    public String getOrderIds() {
        return OrderIds;
    }

    public void setOrderIds(String orderIds) {
        OrderIds = orderIds;
    }
}
