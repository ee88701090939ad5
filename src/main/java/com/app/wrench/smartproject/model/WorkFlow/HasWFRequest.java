/*
 * Request that names one object by ObjectId and ObjectType for a workflow check; both values are
 * boxed, so unset values stay null.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class HasWFRequest extends BaseRequest {
    private Integer ObjectId;
    private Integer ObjectType;

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }
}
