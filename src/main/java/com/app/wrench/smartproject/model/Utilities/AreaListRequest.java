/*
 * Request body for the area list; it adds an object id and type, an order id and an order name to
 * the BaseRequest fields, and has setters only, so only a reflective serializer reads the values
 * back.
 */
package com.app.wrench.smartproject.model.Utilities;

public class AreaListRequest extends BaseRequest {
    private int ObjectId;
    private int OrderId;
    private int ObjectType;
    private String OrderName;

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public void setOrderName(String orderName) {
        OrderName = orderName;
    }
}
