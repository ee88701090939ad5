/*
 * Request for the mail content of one object. Here ObjectId and ObjectType are Strings, unlike the
 * Integer ids in HasWFRequest.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class MailContentRequest extends BaseRequest {

    public String getObjectId() {
        return ObjectId;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(String objectType) {
        ObjectType = objectType;
    }

    /**
     * Public fields, so callers may set them directly or through the setters with the same result.
     */
    public String ObjectId;
    public String ObjectType;
}
