/*
 * Holds one distribution list's code, description and id, plus the users and the user groups
 * attached to it, on top of whatever BaseResponse carries. Values go in through the setters and
 * come out through the getters, with nothing checked or derived here.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class DistributionUserAndGroupResponse extends BaseResponse {

    private String DistributionListCode;
    private String DistributionListDescription;
    private Integer DistributionListId;
    /**
     * Both member lists start as null, not empty. A caller that reads them before a setter runs,
     * or when no list was supplied, gets null and must check before iterating.
     */
    private List<DistributionUser> distributionUser = null;
    private List<DistributionUserGroup> distributionUserGroup = null;

    public String getDistributionListCode() {
        return DistributionListCode;
    }

    public String getDistributionListDescription() {
        return DistributionListDescription;
    }

    public Integer getDistributionListId() {
        return DistributionListId;
    }

    public List<DistributionUser> getDistributionUser() {
        return distributionUser;
    }

    public List<DistributionUserGroup> getDistributionUserGroup() {
        return distributionUserGroup;
    }

    /**
     * The field is capitalized and the parameter is not, so the bare assignment reaches the field
     * without needing this.
     */
    public void setDistributionListCode(String distributionListCode) {
        DistributionListCode = distributionListCode;
    }

    public void setDistributionListDescription(String distributionListDescription) {
        DistributionListDescription = distributionListDescription;
    }

    public void setDistributionListId(Integer distributionListId) {
        DistributionListId = distributionListId;
    }

    public void setDistributionUser(List<DistributionUser> distributionUser) {
        this.distributionUser = distributionUser;
    }

    public void setDistributionUserGroup(List<DistributionUserGroup> distributionUserGroup) {
        this.distributionUserGroup = distributionUserGroup;
    }
}
