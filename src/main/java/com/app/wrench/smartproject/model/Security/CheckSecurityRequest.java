/*
 * Extends BaseRequest with four Integer fields that name one object and a security type. Each is
 * bound by @SerializedName to a JSON key of the same name for Gson.
 */
package com.app.wrench.smartproject.model.Security;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckSecurityRequest extends BaseRequest {


    /**
     * The field is named Object, so inside this class a bare Object in an expression means this
     * Integer, not java.lang.Object. Uses of Object as a type are unaffected.
     */
    @Expose
    @SerializedName("Object")
    private Integer Object;

    @Expose
    @SerializedName("ObjectId")
    private Integer ObjectId;

    @Expose
    @SerializedName("ObjectType")
    private Integer ObjectType;

    @Expose
    @SerializedName("SecurityType")
    private Integer SecurityType;


    public Integer getObject() {
        return Object;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getSecurityType() {
        return SecurityType;
    }


    public void setObject(Integer object) {
        Object = object;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setSecurityType(Integer securityType) {
        SecurityType = securityType;
    }


}
