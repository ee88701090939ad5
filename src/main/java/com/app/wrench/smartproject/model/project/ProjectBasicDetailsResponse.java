/*
 * Adds a list of ProjectBasicInfo records and an int WbsId to the BaseResponse fields.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ProjectBasicDetailsResponse extends BaseResponse {
    private List<ProjectBasicInfo> ProjectsBasicDetails;
    private int WbsId;
}
