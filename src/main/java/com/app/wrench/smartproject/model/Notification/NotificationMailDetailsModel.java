/*
 * Holds the details of one notification mail as a Serializable bean: mail and batch ids, origin,
 * sender, send date, subject, message, message file id, user name, and object, operation and
 * priority codes. Every number is a boxed Integer, so unset values are null, and unboxing them
 * into an int throws NullPointerException. Eight fields are public and can be read or assigned
 * directly as well as through their accessors; the other six are package-private.
 */
package com.app.wrench.smartproject.model.Notification;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, public or package-private alike, so all
 * fourteen values travel with a serialized instance.
 */
public class NotificationMailDetailsModel implements Serializable {
    /**
     * Package-private, so code outside this package reaches it only through getBATCH_MAIL_ID and
     * setBATCH_MAIL_ID.
     */
    Integer BATCH_MAIL_ID;
    /**
     * The send date is kept as the raw string it was given; nothing here parses or checks its
     * format.
     */
    public String DATE_SENT;
    public String MAIL_FROM;
    Integer MAIL_ID;
    Integer MAIL_ORIGIN;
    public String MESSAGE;
    Integer MESSAGE_FILE_ID;
    /**
     * Public and also wrapped by accessors, so a direct assignment and setOBJECT_ID change the
     * same field.
     */
    public Integer OBJECT_ID;
    public Integer OBJECT_TYPE;
    public Integer OPERATION_ID;
    Integer PRIORITY;
    public String SUBJECT;
    Integer SUB_OPERATION_ID;
    public String USER_NAME;

    public Integer getBATCH_MAIL_ID() {
        return BATCH_MAIL_ID;
    }

    public String getDATE_SENT() {
        return DATE_SENT;
    }

    public String getMAIL_FROM() {
        return MAIL_FROM;
    }

    public Integer getMAIL_ID() {
        return MAIL_ID;
    }

    public Integer getMAIL_ORIGIN() {
        return MAIL_ORIGIN;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public Integer getMESSAGE_FILE_ID() {
        return MESSAGE_FILE_ID;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getPRIORITY() {
        return PRIORITY;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public Integer getSUB_OPERATION_ID() {
        return SUB_OPERATION_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setBATCH_MAIL_ID(Integer BATCH_MAIL_ID) {
        this.BATCH_MAIL_ID = BATCH_MAIL_ID;
    }

    public void setDATE_SENT(String DATE_SENT) {
        this.DATE_SENT = DATE_SENT;
    }

    public void setMAIL_FROM(String MAIL_FROM) {
        this.MAIL_FROM = MAIL_FROM;
    }

    public void setMAIL_ID(Integer MAIL_ID) {
        this.MAIL_ID = MAIL_ID;
    }

    public void setMAIL_ORIGIN(Integer MAIL_ORIGIN) {
        this.MAIL_ORIGIN = MAIL_ORIGIN;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setMESSAGE_FILE_ID(Integer MESSAGE_FILE_ID) {
        this.MESSAGE_FILE_ID = MESSAGE_FILE_ID;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setPRIORITY(Integer PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public void setSUB_OPERATION_ID(Integer SUB_OPERATION_ID) {
        this.SUB_OPERATION_ID = SUB_OPERATION_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
