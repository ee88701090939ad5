/*
 * Request payload naming one object by its ID and type, on top of BaseRequest's shared fields;
 * both values are Integer, set by the constructor or setters, so either may be null.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class LinkedCommitmentsRequest extends BaseRequest  {


    private Integer ObjectId;

    public LinkedCommitmentsRequest(Integer ObjectId, Integer ObjectType) {
        this.ObjectId = ObjectId;
        this.ObjectType = ObjectType;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    private Integer ObjectType;

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }
}
