/*
 * Extends BaseRequest with a single private ObjectId, so it can only be read or written through
 * its accessors.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetTaskNameRequest extends BaseRequest {

    private Integer ObjectId;

    public Integer getObjectId() {
        return ObjectId;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }
}
