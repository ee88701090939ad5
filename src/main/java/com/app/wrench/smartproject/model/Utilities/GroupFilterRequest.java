/*
 * Request model for filtering groups, made of two strings and two nullable integers sent with the
 * BaseRequest fields. Every field is a String or a boxed Integer, so any field left unset stays
 * null.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GroupFilterRequest extends BaseRequest
{
    /**
     * Two private Strings declared together on one line, both starting as null.
     */
    private String SelectedGroupCodes, FilterbyLoginName;
    /**
     * Boxed Integers rather than int, so null stays distinct from 0 for both the project id and
     * the booked-roles value.
     */
    private Integer GroupResourceFilterProjectId, FilterProjectBookedRoles;

    public Integer getFilterProjectBookedRoles() {
        return FilterProjectBookedRoles;
    }

    public String getFilterbyLoginName() {
        return FilterbyLoginName;
    }

    public Integer getGroupResourceFilterProjectId() {
        return GroupResourceFilterProjectId;
    }

    public String getSelectedGroupCodes() {
        return SelectedGroupCodes;
    }

    public void setFilterProjectBookedRoles(Integer filterProjectBookedRoles) {
        FilterProjectBookedRoles = filterProjectBookedRoles;
    }

    public void setFilterbyLoginName(String filterbyLoginName) {
        FilterbyLoginName = filterbyLoginName;
    }

    public void setGroupResourceFilterProjectId(Integer groupResourceFilterProjectId) {
        GroupResourceFilterProjectId = groupResourceFilterProjectId;
    }

    public void setSelectedGroupCodes(String selectedGroupCodes) {
        SelectedGroupCodes = selectedGroupCodes;
    }
}
