/*
 * Response that adds an issue id, an issue status and a project id to BaseResponse, together with
 * a list of IssueProperty entries, each giving a field name, its display name and a property id.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetIssueRoleRestrictionPropertiesResponse extends BaseResponse {

    @SerializedName("IssueId")
    @Expose
    private Integer issueId;
    /**
     * Null rather than empty when the JSON has no "IssueProperties" key, so code that loops over
     * it must check for null first.
     */
    @SerializedName("IssueProperties")
    @Expose
    private List<IssueProperty> issueProperties;
    @SerializedName("IssueStatus")
    @Expose
    private Integer issueStatus;
    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;

    public Integer getIssueId() {
        return issueId;
    }

    public void setIssueId(Integer issueId) {
        this.issueId = issueId;
    }

    public List<IssueProperty> getIssueProperties() {
        return issueProperties;
    }

    public void setIssueProperties(List<IssueProperty> issueProperties) {
        this.issueProperties = issueProperties;
    }

    public Integer getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(Integer issueStatus) {
        this.issueStatus = issueStatus;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

}
