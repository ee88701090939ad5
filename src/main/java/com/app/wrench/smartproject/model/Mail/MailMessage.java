/*
 * Describes one mail for GetMailMessageRequest with the int codes MailType, ObjectType,
 * OperationId and SubOperationId, a list of ObjectDetail and an int array of object ids.
 */
package com.app.wrench.smartproject.model.Mail;

import com.app.wrench.smartproject.model.Notification.ObjectDetail;

import java.util.List;

public class MailMessage {
    /**
     * The four int fields default to 0 when never set, so an unset code cannot be told apart from
     * 0.
     */
    private int MailType;
    private List<ObjectDetail> ObjectDetails;
    private int ObjectType;
    private int OperationId;
    private int SubOperationId;
    /**
     * objectIds is the only lower-case field and is held by reference: setObjectIds keeps the
     * caller's array and getObjectIds returns that same array, so an edit on either side is seen
     * by both.
     */
    private int[] objectIds;

    public int getMailType() {
        return MailType;
    }

    public List<ObjectDetail> getObjectDetails() {
        return ObjectDetails;
    }

    public int[] getObjectIds() {
        return objectIds;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getOperationId() {
        return OperationId;
    }

    public int getSubOperationId() {
        return SubOperationId;
    }

    public void setMailType(int mailType) {
        MailType = mailType;
    }

    public void setObjectDetails(List<ObjectDetail> objectDetails) {
        ObjectDetails = objectDetails;
    }

    public void setObjectIds(int[] objectIds) {
        this.objectIds = objectIds;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setOperationId(int operationId) {
        OperationId = operationId;
    }

    public void setSubOperationId(int subOperationId) {
        SubOperationId = subOperationId;
    }
}
