/*
 * Holds, for one object id, a reassign permission value read from the JSON keys "ObjectId" and
 * "ReassignPermission".
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckSecurity {

    @SerializedName("ObjectId")
    @Expose
    private Integer objectId;
    /**
     * This is an Integer rather than an int, so an absent key leaves null, and unboxing that null
     * into an int throws NullPointerException.
     */
    @SerializedName("ReassignPermission")
    @Expose
    private Integer reassignPermission;

    public Integer getObjectId() {
        return objectId;
    }

    public Integer getReassignPermission() {
        return reassignPermission;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setReassignPermission(Integer reassignPermission) {
        this.reassignPermission = reassignPermission;
    }
}
