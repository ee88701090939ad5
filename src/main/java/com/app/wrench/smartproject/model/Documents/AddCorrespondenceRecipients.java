/*
 * Describes one recipient entry for a correspondence, carried in the AddCorrespondenceRecipients
 * list of AddDocumentRequest. Recipients travel as one String. Recipient type and process id are
 * ints that default to 0, and the other codes are Integers that stay null until set.
 */
package com.app.wrench.smartproject.model.Documents;

public class AddCorrespondenceRecipients {

private int ProcessId;
public int getProcessId() { return ProcessId; }
public void setProcessId(int processId) { ProcessId = processId; }

/**
 * Two setters share this field. This Integer one accepts null to clear it, while the int overload
 * further down is the one Java picks for a primitive argument.
 */
private Integer ReadStatus;
public Integer getReadStatus() { return ReadStatus; }
public void setReadStatus(Integer readStatus) { ReadStatus = readStatus; }

private Integer RecipientMode;
public Integer getRecipientMode() { return RecipientMode; }
public void setRecipientMode(Integer recipientMode) { RecipientMode = recipientMode; }

/**
 * Primitive int, unlike RecipientMode, so it cannot be left null and is sent as 0 when unset.
 */
private int RecipientType;
public int getRecipientType() { return RecipientType; }
public void setRecipientType(int recipientType) { RecipientType = recipientType;}


private String Recipients;
public String getRecipients() { return Recipients; }
public void setRecipients(String recipients) { Recipients = recipients; }

private Integer UserGroupId;
public Integer getUserGroupId() { return UserGroupId; }
public void setUserGroupId(Integer userGroupId) { UserGroupId = userGroupId; }

private Integer UserGroupType;
public Integer getUserGroupType() { return UserGroupType; }
public void setUserGroupType(Integer userGroupType) { UserGroupType = userGroupType; }

    /**
     * Chosen over the Integer overload whenever the argument is an int expression. It boxes the
     * value into the same field, so both setters leave the same state for the same number.
     */
    public void setReadStatus(int readStatus) {
    ReadStatus=readStatus;
    }

}
