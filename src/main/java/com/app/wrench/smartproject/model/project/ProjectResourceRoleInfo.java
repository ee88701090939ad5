/*
 * Describes one role group a resource can hold in a project, with group code, description,
 * user-group id, a selected-roles value and a budgeted duration, each stored and returned
 * unchanged.
 */
package com.app.wrench.smartproject.model.project;

public class ProjectResourceRoleInfo {
    private Integer GroupCode;
    private String GroupDescription;
    private Integer UserGroupId;
    /**
     * SelectedRoles is a boxed Integer that stays null until set, so using it as an int without a
     * null check throws NullPointerException.
     */
    private Integer SelectedRoles;
    /**
     * The duration is a Double, so a fractional amount such as 7.5 is kept as given, with no
     * rounding or unit conversion here.
     */
    private Double BudgetedDuration;

    public Double getBudgetedDuration() {
        return BudgetedDuration;
    }

    public Integer getGroupCode() {
        return GroupCode;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public Integer getSelectedRoles() {
        return SelectedRoles;
    }

    public Integer getUserGroupId() {
        return UserGroupId;
    }

    public void setBudgetedDuration(Double budgetedDuration) {
        BudgetedDuration = budgetedDuration;
    }

    public void setGroupCode(Integer groupCode) {
        GroupCode = groupCode;
    }

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public void setSelectedRoles(Integer selectedRoles) {
        SelectedRoles = selectedRoles;
    }

    public void setUserGroupId(Integer userGroupId) {
        UserGroupId = userGroupId;
    }
}
