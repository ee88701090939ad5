/*
 * Holds one group membership of a user: a group code, its description and an IsPrimary value, each
 * nullable because both numbers are boxed Integer.
 */
package com.app.wrench.smartproject.model.Utilities;

public class UserGroupDetails {
   private Integer GroupCode,  IsPrimary;
   private String GroupDesc;

    public Integer getGroupCode() {
        return GroupCode;
    }

    public String getGroupDesc() {
        return GroupDesc;
    }

    public Integer getIsPrimary() {
        return IsPrimary;
    }

    public void setGroupCode(Integer groupCode) {
        GroupCode = groupCode;
    }

    public void setGroupDesc(String groupDesc) {
        GroupDesc = groupDesc;
    }

    public void setIsPrimary(Integer isPrimary) {
        IsPrimary = isPrimary;
    }
}
