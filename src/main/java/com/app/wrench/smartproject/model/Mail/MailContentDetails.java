/*
 * Carries one entry of MailContentDetailsResponse: a Subject and Message string, a list of object
 * ids and two int codes, MailType and ObjectType.
 */
package com.app.wrench.smartproject.model.Mail;

import java.util.List;

public class MailContentDetails {
    /**
     * The two int fields default to 0 rather than null, so an unset MailType or ObjectType reads
     * as 0, the same as a real 0.
     */
    private int MailType;
    private String Message;
    /**
     * setObjectIds stores the caller's list reference itself, so later changes to that list show
     * through getObjectIds.
     */
    private List<Integer> ObjectIds;
    private int ObjectType;
    private String Subject;

    public int getMailType() {
        return MailType;
    }

    public String getMessage() {
        return Message;
    }

    public List<Integer> getObjectIds() {
        return ObjectIds;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public String getSubject() {
        return Subject;
    }

    public void setMailType(int mailType) {
        MailType = mailType;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setObjectIds(List<Integer> objectIds) {
        ObjectIds = objectIds;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}
