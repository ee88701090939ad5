/*
 * Sends one object id when asking for an embedded report URL.
 */
package com.app.wrench.smartproject.model.DashBoard;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmbeddedReportURLRequest extends BaseRequest {
    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;

    public Integer getObjectId() {
        return ObjectId;
    }

    /**
     * The parameter has the same name as the field and hides it, so the this. prefix is what makes
     * the assignment reach the field.
     */
    public void setObjectId(Integer ObjectId) {
        this.ObjectId = ObjectId;
    }
}
