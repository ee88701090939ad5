/*
 * Request for a resource's roles in one project, adding a project id and the resource's login name
 * to whatever BaseRequest already carries.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class ProjectResourceRolesRequest extends BaseRequest {
    /**
     * ProjectId is boxed, so it stays null if the caller never sets it.
     */
    private Integer ProjectId;
    private String ResourceLoginName;

    public Integer getProjectId() {
        return ProjectId;
    }

    public String getResourceLoginName() {
        return ResourceLoginName;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setResourceLoginName(String resourceLoginName) {
        ResourceLoginName = resourceLoginName;
    }
}
