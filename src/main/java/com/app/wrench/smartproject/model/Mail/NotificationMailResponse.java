/*
 * Holds one mail row for a notification list: sender fields, subject, message, a date string, read
 * state and several Integer codes. It has two separate read markers, the Integer
 * READ_UNREAD_STATUS and the boolean readStatus. Nothing in the class links them, so setting one
 * leaves the other unchanged. It implements Serializable, and its fields mix public access with
 * package-private access.
 */
package com.app.wrench.smartproject.model.Mail;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class NotificationMailResponse implements Serializable {
    Integer SL_NO;
    /**
     * READ_UNREAD_STATUS, SUBJECT, DATE_SENT, MAIL_FROM_USER_NAME, HAS_ATTACHMENT, MAIL_ID,
     * MAIL_FROM and MESSAGE are public, so they can be read and written directly without the
     * accessors. The remaining fields are package-private.
     */
    public Integer READ_UNREAD_STATUS;
    public String SUBJECT;
    /**
     * readStatus is the only field with an initializer; it starts false, and its getter follows
     * the boolean isReadStatus naming instead of get.
     */
    boolean readStatus=false;
    /**
     * DATE_SENT is kept as a String and is never parsed here, so it holds text in whatever form
     * the setter is given.
     */
    public String DATE_SENT;
    public String MAIL_FROM_USER_NAME;
    Integer OBJECT_TYPE;
    Integer OPERATION_ID;
    Integer PRIORITY;
    /**
     * HAS_ATTACHMENT is a nullable Integer rather than a boolean, so callers must compare its
     * value and allow for null.
     */
    public Integer HAS_ATTACHMENT;
    Integer OBJECT_ID;
    public Integer MAIL_ID;
    /**
     * ROWNUM and SL_NO are plain Integer values here; the class does not number rows itself.
     */
    Integer ROWNUM;
    Integer MESSAGE_FILE_ID;
    public String MAIL_FROM;
    public String MESSAGE;

    public Integer getMESSAGE_FILE_ID() {
        return MESSAGE_FILE_ID;
    }

    public void setMESSAGE_FILE_ID(Integer MESSAGE_FILE_ID) {
        this.MESSAGE_FILE_ID = MESSAGE_FILE_ID;
    }


    public boolean isReadStatus() {
        return readStatus;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    public Integer getSL_NO() {
        return SL_NO;
    }

    public void setSL_NO(Integer SL_NO) {
        this.SL_NO = SL_NO;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public String getDATE_SENT() {
        return DATE_SENT;
    }

    public void setDATE_SENT(String DATE_SENT) {
        this.DATE_SENT = DATE_SENT;
    }

    public String getMAIL_FROM_USER_NAME() {
        return MAIL_FROM_USER_NAME;
    }

    public void setMAIL_FROM_USER_NAME(String MAIL_FROM_USER_NAME) {
        this.MAIL_FROM_USER_NAME = MAIL_FROM_USER_NAME;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public Integer getPRIORITY() {
        return PRIORITY;
    }

    public void setPRIORITY(Integer PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public Integer getHAS_ATTACHMENT() {
        return HAS_ATTACHMENT;
    }

    public void setHAS_ATTACHMENT(Integer HAS_ATTACHMENT) {
        this.HAS_ATTACHMENT = HAS_ATTACHMENT;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public Integer getMAIL_ID() {
        return MAIL_ID;
    }

    public void setMAIL_ID(Integer MAIL_ID) {
        this.MAIL_ID = MAIL_ID;
    }

    public Integer getROWNUM() {
        return ROWNUM;
    }

    public void setROWNUM(Integer ROWNUM) {
        this.ROWNUM = ROWNUM;
    }

    public String getMAIL_FROM() {
        return MAIL_FROM;
    }

    public void setMAIL_FROM(String MAIL_FROM) {
        this.MAIL_FROM = MAIL_FROM;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public Integer getREAD_UNREAD_STATUS() {
        return READ_UNREAD_STATUS;
    }

    public void setREAD_UNREAD_STATUS(Integer READ_UNREAD_STATUS) {
        this.READ_UNREAD_STATUS = READ_UNREAD_STATUS;
    }

    @NotNull
    public Object component1() {
        return null;
    }

    @NotNull
    public Object component2() {
        return null;
    }

    @NotNull
    public Object component3() {
        return null;
    }

}
