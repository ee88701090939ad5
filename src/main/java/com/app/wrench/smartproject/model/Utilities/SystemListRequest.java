/*
 * Adds a public int ProjectId to BaseRequest; it is 0 until set and can also be written directly
 * without the setter.
 */
package com.app.wrench.smartproject.model.Utilities;

public class SystemListRequest extends BaseRequest {
    public int ProjectId;

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }
}
