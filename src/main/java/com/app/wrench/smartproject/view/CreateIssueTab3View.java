/*
 * Declares three pairs of callbacks, for project-based WBS details, WBS details and basic project
 * details. Each pair has a method that takes the typed response and a method that takes a String
 * error message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;

public interface CreateIssueTab3View {
    void getProjectBasedWBSDetailsError(String text);

    void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse getProjectBasedWBSDetailsResponse);

    void getWbsDetailsResponseError(String message);

    void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse);

    void getProjectBasicDetailsResponse(GetProjectBasicDetailsResponse projectBasicDetailsResponse);

    void getProjectBasicDetailsResponseError(String message);
}
