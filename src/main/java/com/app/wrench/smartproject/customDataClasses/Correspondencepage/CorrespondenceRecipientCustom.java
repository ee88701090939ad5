/*
 * Mutable holder for one correspondence recipient: display name, group id, login name, recipient
 * type, user type and an edit-load flag. The accessors store and return values unchanged, with no
 * checks.
 */
package com.app.wrench.smartproject.customDataClasses.Correspondencepage;

public class CorrespondenceRecipientCustom  {

    private String DisplayName;
    /**
     * GroupId and UserType are boxed and null until set, so unboxing getGroupId or getUserType to
     * int on a fresh object throws NullPointerException.
     */
    private Integer GroupId;
    private String LoginName;
    private String RecipientType;
    private Integer UserType;

    /**
     * Starts as false, so getEditLoad on a new object returns false rather than null. After
     * setEditLoad(null) it becomes null, and unboxing it would then throw.
     */
    private Boolean isEditLoad = false;

    public String getDisplayName() {
        return DisplayName;
    }

    public Boolean getEditLoad() {
        return isEditLoad;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getRecipientType() {
        return RecipientType;
    }

    public Integer getUserType() {
        return UserType;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setEditLoad(Boolean editLoad) {
        isEditLoad = editLoad;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setRecipientType(String recipientType) {
        RecipientType = recipientType;
    }

    public void setUserType(Integer userType) {
        UserType = userType;
    }
}
