/*
 * Request that adds an object id, type and subtype as ints to BaseRequest. There are no Gson
 * annotations, so default naming would use the capitalized field names.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetModuleRestrictedFileTypeRequest extends BaseRequest {
    /**
     * Primitives default to 0, so a field the caller never sets holds 0 rather than being absent.
     */
    private int ObjectID;
    private int ObjectSubType;
    private int ObjectType;

    public int getObjectID() {
        return ObjectID;
    }

    public int getObjectSubType() {
        return ObjectSubType;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public void setObjectID(int objectID) {
        ObjectID = objectID;
    }

    public void setObjectSubType(int objectSubType) {
        ObjectSubType = objectSubType;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }
}
