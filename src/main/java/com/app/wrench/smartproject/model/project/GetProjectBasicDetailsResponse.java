/*
 * Response model read through Gson annotations: @SerializedName fixes each field's JSON key, so
 * the class takes a WbsId and a list of ProjectsBasicDetail records from those exact keys.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProjectBasicDetailsResponse extends BaseResponse {

    @SerializedName("WbsId")
    @Expose
    private Integer wbsId;
    /**
     * The explicit null matches the default value, and the list stays null when the key is absent
     * from the JSON.
     */
    @SerializedName("ProjectsBasicDetails")
    @Expose
    private List<ProjectsBasicDetail> projectsBasicDetails = null;

    public List<ProjectsBasicDetail> getProjectsBasicDetails() {
        return projectsBasicDetails;
    }

    public Integer getWbsId() {
        return wbsId;
    }

    public void setProjectsBasicDetails(List<ProjectsBasicDetail> projectsBasicDetails) {
        this.projectsBasicDetails = projectsBasicDetails;
    }

    public void setWbsId(Integer wbsId) {
        this.wbsId = wbsId;
    }

}
