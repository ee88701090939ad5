/*
 * Describes what a mail is about for Gson: integer codes for content type, object type, operation
 * and sub-operation, plus a list of ObjectDetail entries. Each field is bound to the JSON key
 * named in its @SerializedName. All fields are boxed or a list, so keys missing from the JSON come
 * back as null.
 */
package com.app.wrench.smartproject.model.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MailHeader {

    @SerializedName("CONTENT_TYPE")
    @Expose
    private Integer contentType;
    /**
     * Starts null, not empty, so code reading the list must check for null when the JSON had no
     * ObjectDetails key.
     */
    @SerializedName("ObjectDetails")
    @Expose
    private List<ObjectDetail> objectDetails = null;
    @SerializedName("OBJECT_TYPE")
    @Expose
    private Integer objectType;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer operationId;
    @SerializedName("SUB_OPERATION_ID")
    @Expose
    private Integer subOperationId;

    public Integer getContentType() {
        return contentType;
    }

    public List<ObjectDetail> getObjectDetails() {
        return objectDetails;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public Integer getSubOperationId() {
        return subOperationId;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public void setObjectDetails(List<ObjectDetail> objectDetails) {
        this.objectDetails = objectDetails;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public void setSubOperationId(Integer subOperationId) {
        this.subOperationId = subOperationId;
    }
}
