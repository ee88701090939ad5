/*
 * Adds a single nullable OrderId to the fields inherited from BaseRequest.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class RequestCustomPropertyInherit extends BaseRequest {

    private Integer OrderId;

    public Integer getOrderId() {
        return OrderId;
    }

    /**
     * The parameter shares the field's name, so this is required; without it the assignment would
     * write the parameter to itself.
     */
    public void setOrderId(Integer OrderId) {
        this.OrderId = OrderId;
    }
}
