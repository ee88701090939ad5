/*
 * Holds the id, number and description of an order tied to a document's usage. The fields are
 * public as well as having getters and setters, which only read and assign; orderID is boxed and
 * stays null until set.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentUsageProjectInfo {

    public String orderDescription;
    public Integer orderID;
    public String orderNumber;

    public String getOrderDescription() {
        return orderDescription;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
