/*
 * Response carrying a list of ProjectResourceRoleInfo entries beyond the BaseResponse fields; the
 * list is null until set, and the setter and getter store and hand back the same reference.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ProjectResourceRolesResponse extends BaseResponse {
    private List<ProjectResourceRoleInfo> ResourceRoles;

    public List<ProjectResourceRoleInfo> getResourceRoles() {
        return ResourceRoles;
    }

    public void setResourceRoles(List<ProjectResourceRoleInfo> resourceRoles) {
        ResourceRoles = resourceRoles;
    }
}
