/*
 * Asks for an object's properties by object id, type and order id, extending the base request. The
 * fields are boxed Integers, so any left unset stays null and Gson omits it by default.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectsProperties extends BaseRequest {

    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;
    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    /**
     * OrderId is declared after the accessors, which Java permits. It maps to "OrderId" like the
     * other fields.
     */
    @SerializedName("OrderId")
    @Expose
    private Integer OrderId;
}
