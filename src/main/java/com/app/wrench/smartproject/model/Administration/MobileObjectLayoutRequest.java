/*
 * Asks for the mobile layout of one object type; the int field is sent as 0 if never set.
 */
package com.app.wrench.smartproject.model.Administration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class MobileObjectLayoutRequest extends BaseRequest {

    int ObjectType;

    public int getObjectType() {
        return ObjectType;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

}
