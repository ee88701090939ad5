/*
 * Extends BaseResponse with the result of a bulk security check: two Integer summary values for
 * all denied and all permitted, an overall SecurityAccess value, and a list of per-object
 * SecurityResponse entries. Each field carries @Expose and @SerializedName, which tie it to a
 * named JSON key for Gson.
 */
package com.app.wrench.smartproject.model.Security;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BulkCheckSecurityResponse extends BaseResponse {

    @Expose
    @SerializedName("AllObjectsDenied")
    private Integer AllObjectsDenied;


    @Expose
    @SerializedName("AllObjectsPermitted")
    private Integer AllObjectsPermitted;

    @Expose
    @SerializedName("SecurityAccess")
    private Integer SecurityAccess;

    /**
     * The JSON key is the singular SecurityResponse, while the Java field is securityResponses.
     * The annotation is what links them, so renaming the field leaves the key unchanged, but
     * editing the string changes the mapping.
     */
    @Expose
    @SerializedName("SecurityResponse")
    private List<SecurityResponse> securityResponses;


    public Integer getAllObjectsDenied() {
        return AllObjectsDenied;
    }

    public Integer getAllObjectsPermitted() {
        return AllObjectsPermitted;
    }

    public Integer getSecurityAccess() {
        return SecurityAccess;
    }

    public List<SecurityResponse> getSecurityResponses() {
        return securityResponses;
    }



    public void setAllObjectsDenied(Integer allObjectsDenied) {
        AllObjectsDenied = allObjectsDenied;
    }

    public void setAllObjectsPermitted(Integer allObjectsPermitted) {
        AllObjectsPermitted = allObjectsPermitted;
    }

    public void setSecurityAccess(Integer securityAccess) {
        SecurityAccess = securityAccess;
    }

    public void setSecurityResponses(List<SecurityResponse> securityResponses) {
        this.securityResponses = securityResponses;
    }


}
