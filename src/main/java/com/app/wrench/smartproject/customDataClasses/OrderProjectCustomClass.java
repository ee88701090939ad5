/*
 * Pairs an order id with a project number. Equality and hashing use only the order id.
 */
package com.app.wrench.smartproject.customDataClasses;

import androidx.annotation.Nullable;

public class OrderProjectCustomClass {

    private int orderId;
    private String project_number;

    /**
     * Two objects are equal when both are this type and have the same orderId, whatever their
     * project_number. For example, (5, "A") equals (5, "B"). A null or another type returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof OrderProjectCustomClass) {
            OrderProjectCustomClass orderProjectCustomClass = (OrderProjectCustomClass) obj;
            return orderProjectCustomClass.orderId == orderId;
        }
        return false;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getProject_number() {
        return project_number;
    }

    /**
     * Returns orderId, so objects that equals treats as the same land in the same hash bucket, and
     * a set keeps just one of them per order id.
     */
    @Override
    public int hashCode() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setProject_number(String project_number) {
        this.project_number = project_number;
    }
}
