package com.app.wrench.smartproject.customDataClasses;

/**
 * A project (order) as the project pickers list it: its id, number and description.
 */
public class ProjectDetails {
    private String orderId;
    private String orderNo;
    private String orderDescription;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }
}
