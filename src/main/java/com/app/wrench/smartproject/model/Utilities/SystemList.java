/*
 * Maps one system entry to and from JSON through Gson: order id and number, system code,
 * description, identifier and a numeric id. Every field is marked @Expose, so it is still read and
 * written when Gson is built to skip fields without that mark. @SerializedName fixes each JSON key
 * to the exact field name, so renaming a Java field leaves the wire format unchanged.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemList {
    @Expose
    @SerializedName("OrderId")
    private String OrderId;
    @Expose
    @SerializedName("OrderNumber")
    private String OrderNumber;
    @Expose
    @SerializedName("SystemCode")
    private String SystemCode;
    @Expose
    @SerializedName("SystemDescription")
    private String SystemDescription;
    /**
     * SystemId is the only primitive field; if its key is missing from the JSON it stays 0, while
     * the string fields stay null.
     */
    @Expose
    @SerializedName("SystemId")
    private int SystemId;
    @Expose
    @SerializedName("SystemIdentifier")
    private String SystemIdentifier;

    public String getOrderId() {
        return OrderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getSystemCode() {
        return SystemCode;
    }

    public String getSystemDescription() {
        return SystemDescription;
    }

    public int getSystemId() {
        return SystemId;
    }

    public String getSystemIdentifier() {
        return SystemIdentifier;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public void setSystemCode(String systemCode) {
        SystemCode = systemCode;
    }

    public void setSystemDescription(String systemDescription) {
        SystemDescription = systemDescription;
    }

    public void setSystemId(int systemId) {
        SystemId = systemId;
    }

    public void setSystemIdentifier(String systemIdentifier) {
        SystemIdentifier = systemIdentifier;
    }
}
