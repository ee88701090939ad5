/*
 * Request body for fetching master data: Gson maps the four fields to the keys Criteria, MasterId,
 * ObjectId and Token, and none of them has a default value.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMasterDataRequest {
    @SerializedName("Criteria")
    @Expose
    private String criteria;
    @SerializedName("MasterId")
    @Expose
    private Integer masterId;
    /**
     * Typed as Object, so Gson writes whatever value is set using that value's runtime type, such
     * as a number, a string or a nested object.
     */
    @SerializedName("ObjectId")
    @Expose
    private Object objectId;
    @SerializedName("Token")
    @Expose
    private String token;

    public String getCriteria() {
        return criteria;
    }

    public Integer getMasterId() {
        return masterId;
    }

    public Object getObjectId() {
        return objectId;
    }

    public String getToken() {
        return token;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public void setMasterId(Integer masterId) {
        this.masterId = masterId;
    }

    public void setObjectId(Object objectId) {
        this.objectId = objectId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
