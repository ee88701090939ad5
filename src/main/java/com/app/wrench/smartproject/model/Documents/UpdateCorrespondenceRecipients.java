/*
 * Describes recipients of a correspondence document: the recipients as one String, a recipient
 * type and mode, a user group id and type, and a read status with a read-on time, keyed by
 * document and process ids. All nine fields are Integers or Strings and start null, so unset
 * values are distinguishable from 0.
 */
package com.app.wrench.smartproject.model.Documents;

public class UpdateCorrespondenceRecipients {

    private Integer DocumentId;
    private Integer ProcessId;
    /**
     * ReadOn is a String, so its time format is not fixed here; ReadStatus beside it is a separate
     * Integer, and this class does not tie the two together.
     */
    private String ReadOn;
    private Integer ReadStatus;
    private Integer RecipientMode;
    private Integer RecipientType;
    private String Recipients;
    /**
     * The group id and group type are independent Integers; nothing here requires one to be set
     * when the other is.
     */
    private Integer UserGroupId;
    private Integer UserGroupType;

    public Integer getDocumentId() {
        return DocumentId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getReadOn() {
        return ReadOn;
    }

    public Integer getReadStatus() {
        return ReadStatus;
    }

    public Integer getRecipientMode() {
        return RecipientMode;
    }

    public Integer getRecipientType() {
        return RecipientType;
    }

    public String getRecipients() {
        return Recipients;
    }

    public Integer getUserGroupId() {
        return UserGroupId;
    }

    public Integer getUserGroupType() {
        return UserGroupType;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setReadOn(String readOn) {
        ReadOn = readOn;
    }

    public void setReadStatus(Integer readStatus) {
        ReadStatus = readStatus;
    }

    public void setRecipientMode(Integer recipientMode) {
        RecipientMode = recipientMode;
    }

    public void setRecipientType(Integer recipientType) {
        RecipientType = recipientType;
    }

    public void setRecipients(String recipients) {
        Recipients = recipients;
    }

    public void setUserGroupId(Integer userGroupId) {
        UserGroupId = userGroupId;
    }

    public void setUserGroupType(Integer userGroupType) {
        UserGroupType = userGroupType;
    }
}
