/*
 * Request body that adds an issue id, an issue status, a logged-in user id and a project id to
 * BaseRequest, each under the JSON key named in its @SerializedName.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetIssueRoleRestrictionPropertiesRequest extends BaseRequest {

    /**
     * All four ids are boxed Integers, so any left unset stay null, and default Gson leaves them
     * out of the JSON instead of sending 0.
     */
    @SerializedName("IssueId")
    @Expose
    private Integer issueId;
    @SerializedName("IssueStatus")
    @Expose
    private Integer issueStatus;
    @SerializedName("LoggedinUserId")
    @Expose
    private Integer loggedinUserId;
    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;

    public Integer getIssueId() {
        return issueId;
    }

    public void setIssueId(Integer issueId) {
        this.issueId = issueId;
    }

    public Integer getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(Integer issueStatus) {
        this.issueStatus = issueStatus;
    }

    public Integer getLoggedinUserId() {
        return loggedinUserId;
    }

    public void setLoggedinUserId(Integer loggedinUserId) {
        this.loggedinUserId = loggedinUserId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

}
