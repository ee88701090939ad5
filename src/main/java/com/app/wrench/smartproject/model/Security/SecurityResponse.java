/*
 * Holds one object's entry in a bulk security result: its ObjectId, its SecurityAccess value and a
 * FailureMessage string, each bound to a JSON key by @SerializedName. Unlike the response classes,
 * it does not extend BaseResponse, since it is an element of the list in
 * BulkCheckSecurityResponse.
 */
package com.app.wrench.smartproject.model.Security;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityResponse {


    @Expose
    @SerializedName("FailureMessage")
    private String FailureMessage;

    @Expose
    @SerializedName("ObjectId")
    private Integer ObjectId;

    @Expose
    @SerializedName("SecurityAccess")
    private Integer SecurityAccess;


    public String getFailureMessage() {
        return FailureMessage;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getSecurityAccess() {
        return SecurityAccess;
    }


    public void setFailureMessage(String failureMessage) {
        FailureMessage = failureMessage;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setSecurityAccess(Integer securityAccess) {
        SecurityAccess = securityAccess;
    }

}
