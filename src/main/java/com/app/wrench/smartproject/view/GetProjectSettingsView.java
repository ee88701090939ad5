/*
 * Receives project settings together with an int SiteId, or a String message on failure.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

public interface GetProjectSettingsView {
    public void getProjectSettingsResponse(ProjectSettingsResponse response, int SiteId);
    public void getProjectSettingsError(String error);
}
