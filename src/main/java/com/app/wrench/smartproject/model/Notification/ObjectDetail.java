/*
 * Identifies one object that a MailHeader lists, by id, type, revision number and version number,
 * each bound by @SerializedName to a capitalised JSON key for Gson.
 */
package com.app.wrench.smartproject.model.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectDetail {

    @SerializedName("ObjectId")
    @Expose
    private Integer objectId;
    @SerializedName("ObjectRevisionNo")
    @Expose
    private Integer ObjectRevisionNo;
    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;
    @SerializedName("ObjectVersionNo")
    @Expose
    private Integer ObjectVersionNo;

    public Integer getObjectId() {
        return objectId;
    }

    public Integer getObjectRevisionNo() {
        return ObjectRevisionNo;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getObjectVersionNo() {
        return ObjectVersionNo;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setObjectRevisionNo(Integer objectRevisionNo) {
        this.ObjectRevisionNo = objectRevisionNo;
    }

    public void setObjectType(Integer objectType) {
        this.ObjectType = objectType;
    }

    public void setObjectVersionNo(Integer objectVersionNo) {
        this.ObjectVersionNo = objectVersionNo;
    }

}
