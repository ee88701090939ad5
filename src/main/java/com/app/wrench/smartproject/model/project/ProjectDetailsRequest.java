/*
 * Request model whose project id, template type and array of project property codes are written
 * under the JSON keys named by @SerializedName, in addition to whatever BaseRequest carries.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectDetailsRequest extends BaseRequest {

    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;
    /**
     * This is a primitive int array. The getter hands out the same array, so changes made through
     * it alter the request, and it is null until set.
     */
    @SerializedName("ProjectProperties")
    @Expose
    private int[] ProjectProperties;
    @SerializedName("TemplateType")
    @Expose
    private Integer templateType;

    public Integer getProjectId() {
        return projectId;
    }

    public int[] getProjectProperties() {
        return ProjectProperties;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setProjectProperties(int[] projectProperties) {
        ProjectProperties = projectProperties;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }
}
