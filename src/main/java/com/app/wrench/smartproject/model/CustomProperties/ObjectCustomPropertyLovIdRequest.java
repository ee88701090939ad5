/*
 * Identifies one object for a lookup of custom-property list-of-values ids by its folder, id,
 * type, order and revision number. Every field is a boxed Integer with a plain getter and setter,
 * so unset fields stay null, and nothing checks that the values agree with one another.
 */
package com.app.wrench.smartproject.model.CustomProperties;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class ObjectCustomPropertyLovIdRequest extends BaseRequest {
    private Integer FolderId;
    private Integer ObjectId;
    private Integer ObjectType;
    private Integer OrderId;
    private Integer RevisionNo;

    public Integer getFolderId() {
        return FolderId;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public Integer getRevisionNo() {
        return RevisionNo;
    }

    public void setFolderId(Integer folderId) {
        FolderId = folderId;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setRevisionNo(Integer revisionNo) {
        RevisionNo = revisionNo;
    }



}
