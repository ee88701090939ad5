/*
 * Describes one recipient of correspondence, holding user fields (login name, mail id, user name)
 * beside group fields (group id, name and type), plus integer codes for recipient mode and type.
 * It implements Serializable, so instances can go through Java object serialization as long as
 * every field is serializable, which holds for these String and Integer fields.
 */
package com.app.wrench.smartproject.model.Documents;

import java.io.Serializable;

public class CorrespondenceRecipients implements Serializable {

    private String LoginName;
    private String MailId;
    /**
     * RecipientMode and RecipientType are integer codes whose meaning is not fixed here; the class
     * stores whatever it is given.
     */
    private Integer RecipientMode;
    private Integer RecipientType;
    /**
     * The group fields and user fields are independent, so one instance may carry either kind or
     * both.
     */
    private Integer UserGroupId;
    private String UserGroupName;
    private Integer UserGroupType;
    private String UserName;

    public String getLoginName() {
        return LoginName;
    }

    public String getMailId() {
        return MailId;
    }

    public Integer getRecipientMode() {
        return RecipientMode;
    }

    public Integer getRecipientType() {
        return RecipientType;
    }

    public Integer getUserGroupId() {
        return UserGroupId;
    }

    public String getUserGroupName() {
        return UserGroupName;
    }

    public Integer getUserGroupType() {
        return UserGroupType;
    }

    public String getUserName() {
        return UserName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setMailId(String mailId) {
        MailId = mailId;
    }

    public void setRecipientMode(Integer recipientMode) {
        RecipientMode = recipientMode;
    }

    public void setRecipientType(Integer recipientType) {
        RecipientType = recipientType;
    }

    public void setUserGroupId(Integer userGroupId) {
        UserGroupId = userGroupId;
    }

    public void setUserGroupName(String userGroupName) {
        UserGroupName = userGroupName;
    }

    public void setUserGroupType(Integer userGroupType) {
        UserGroupType = userGroupType;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
