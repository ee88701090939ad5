/*
 * Holds one mail entry as a flat mutable bean: subject and message text, an access key string, and
 * integer codes for object, operation, sub-operation, priority, process and external mail type.
 * Its number fields are primitive ints, unlike the boxed Integer fields of
 * NotificationMailDetailsModel, so a code that was never set reads as 0 instead of null.
 */
package com.app.wrench.smartproject.model.Notification;

public class MailListDataModel {
    /**
     * ACCESS_KEY, MESSAGE and SUBJECT are the only reference fields and stay null until set.
     */
    private String ACCESS_KEY;
    /**
     * Each int field defaults to 0, so a caller cannot tell an unset code from an explicit 0.
     */
    private int EXT_MAIL_TYPE;
    private String MESSAGE;
    private int OBJECT_ID;
    private int OBJECT_TYPE;
    private int OPERATION_ID;
    private int PRIORITY;
    private int PROCESS_ID;
    private String SUBJECT;
    private int SUB_OPERATION_ID;

    public String getACCESS_KEY() {
        return ACCESS_KEY;
    }

    public int getEXT_MAIL_TYPE() {
        return EXT_MAIL_TYPE;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public int getOBJECT_ID() {
        return OBJECT_ID;
    }

    public int getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public int getOPERATION_ID() {
        return OPERATION_ID;
    }

    public int getPRIORITY() {
        return PRIORITY;
    }

    public int getPROCESS_ID() {
        return PROCESS_ID;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public int getSUB_OPERATION_ID() {
        return SUB_OPERATION_ID;
    }

    public void setACCESS_KEY(String ACCESS_KEY) {
        this.ACCESS_KEY = ACCESS_KEY;
    }

    public void setEXT_MAIL_TYPE(int EXT_MAIL_TYPE) {
        this.EXT_MAIL_TYPE = EXT_MAIL_TYPE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setOBJECT_ID(int OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(int OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setPRIORITY(int PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public void setPROCESS_ID(int PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public void setSUB_OPERATION_ID(int SUB_OPERATION_ID) {
        this.SUB_OPERATION_ID = SUB_OPERATION_ID;
    }
}
