/*
 * Mutable holder for one user group on the correspondence page: a numeric recipient mode,
 * recipient type, group id and group type, plus a group name. Each numeric field is a boxed
 * Integer that stays null until set, and the accessors pass values through unchanged.
 */
package com.app.wrench.smartproject.customDataClasses.Correspondencepage;

public class CorrespondenceUserGroupCustom {

    private Integer RecipientMode;
    /**
     * RecipientType is an Integer here but a String in CorrespondenceRecipientCustom, so a value
     * copied between the two classes needs an explicit conversion.
     */
    private Integer RecipientType;
    private Integer UserGroupId;
    private String UserGroupName;
    private Integer UserGroupType;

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
}
