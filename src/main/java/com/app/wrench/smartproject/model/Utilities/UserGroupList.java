/*
 * Holds one entry of the group list carried by UserGroupResponse: a group code, two description
 * strings, and nullable GroupSelected and isPrimary values, with no logic beyond getters and
 * setters.
 */
package com.app.wrench.smartproject.model.Utilities;

public class UserGroupList {
    /**
     * isPrimary starts in lowercase while its neighbours start in uppercase, so a binder mapping
     * by field name reads it from the key isPrimary, not IsPrimary.
     */
    private Integer GroupCode,  GroupSelected,isPrimary;
    private String GroupDescription, GroupDescriptionPopUpDisplay;

    public Integer getGroupCode() {
        return GroupCode;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public String getGroupDescriptionPopUpDisplay() {
        return GroupDescriptionPopUpDisplay;
    }

    public Integer getGroupSelected() {
        return GroupSelected;
    }

    public Integer getIsPrimary() {
        return isPrimary;
    }

    public void setGroupCode(Integer groupCode) {
        GroupCode = groupCode;
    }

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public void setGroupDescriptionPopUpDisplay(String groupDescriptionPopUpDisplay) {
        GroupDescriptionPopUpDisplay = groupDescriptionPopUpDisplay;
    }

    public void setGroupSelected(Integer groupSelected) {
        GroupSelected = groupSelected;
    }

    public void setIsPrimary(Integer isPrimary) {
        this.isPrimary = isPrimary;
    }
}
