/*
 * Request body for loading a project's selected UI customization view. The caller fills the three
 * numbers through the setters, and BaseRequest supplies whatever shared request fields it defines.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetSelectedUICustomizationViewAgainstProjectRequest extends BaseRequest {

    /**
     * Primitive ints default to 0, so a field the caller never sets is sent as 0 rather than left
     * out.
     */
    private int CustomizeObject;
    private int GenoKey;

    private int OrderId;

    public int getCustomizeObject() {
        return CustomizeObject;
    }

    public int getGenoKey() {
        return GenoKey;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setCustomizeObject(int customizeObject) {
        CustomizeObject = customizeObject;
    }

    public void setGenoKey(int genoKey) {
        GenoKey = genoKey;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }
}
