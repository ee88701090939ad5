/*
 * Describes one user group inside a distribution list. It repeats the list's code, description and
 * id, and adds the group's code, description, numeric type with its display name, an LCS code and
 * a row status. It has no base class and no logic, and is filled and read only through its
 * accessors.
 */
package com.app.wrench.smartproject.model.Documents;

public class DistributionUserGroup {
    private String DistributionListCode;
    private String DistributionListDescription;
    private Integer DistributionListId;
    private String GroupCode;
    private String GroupDescription;
    /**
     * The type, like the list id, is a boxed Integer, so it stays null until set rather than
     * defaulting to 0 as an int would.
     */
    private Integer GroupType;
    private String GroupTypeName;
    private String LCSCode;
    private String RowStatus;

    public String getDistributionListCode() {
        return DistributionListCode;
    }

    public String getDistributionListDescription() {
        return DistributionListDescription;
    }

    public Integer getDistributionListId() {
        return DistributionListId;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public Integer getGroupType() {
        return GroupType;
    }

    public String getGroupTypeName() {
        return GroupTypeName;
    }

    public String getLCSCode() {
        return LCSCode;
    }

    public String getRowStatus() {
        return RowStatus;
    }

    public void setDistributionListCode(String distributionListCode) {
        DistributionListCode = distributionListCode;
    }

    public void setDistributionListDescription(String distributionListDescription) {
        DistributionListDescription = distributionListDescription;
    }

    public void setDistributionListId(Integer distributionListId) {
        DistributionListId = distributionListId;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public void setGroupType(Integer groupType) {
        GroupType = groupType;
    }

    public void setGroupTypeName(String groupTypeName) {
        GroupTypeName = groupTypeName;
    }

    /**
     * Here the parameter has exactly the field's name, so this is required. Without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setLCSCode(String LCSCode) {
        this.LCSCode = LCSCode;
    }

    public void setRowStatus(String rowStatus) {
        RowStatus = rowStatus;
    }
}
