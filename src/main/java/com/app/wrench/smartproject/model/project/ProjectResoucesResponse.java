/*
 * Groups a list of internal resources and a list of external resources with two Integer settings,
 * on top of BaseResponse. The getters return the stored lists themselves, so edits made by callers
 * show up here.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ProjectResoucesResponse extends BaseResponse {
    /**
     * These are boxed Integers that are null when never set, so unbox them only after a null
     * check.
     */
    private Integer ActualDurationBasedOn;
    private Integer AllowTimeLog;
    /**
     * The ExternalResourceDetails and ProjectResourceDetails lists are kept separately, and either
     * one may be null or empty.
     */
    private List<ExternalResourceDetails> ProjectExternalResources;
    private List<ProjectResourceDetails> ProjectResources;

    public Integer getActualDurationBasedOn() {
        return ActualDurationBasedOn;
    }

    public Integer getAllowTimeLog() {
        return AllowTimeLog;
    }

    public List<ExternalResourceDetails> getProjectExternalResources() {
        return ProjectExternalResources;
    }

    public List<ProjectResourceDetails> getProjectResources() {
        return ProjectResources;
    }

    public void setActualDurationBasedOn(Integer actualDurationBasedOn) {
        ActualDurationBasedOn = actualDurationBasedOn;
    }

    public void setAllowTimeLog(Integer allowTimeLog) {
        AllowTimeLog = allowTimeLog;
    }

    public void setProjectExternalResources(List<ExternalResourceDetails> projectExternalResources) {
        ProjectExternalResources = projectExternalResources;
    }

    public void setProjectResources(List<ProjectResourceDetails> projectResources) {
        ProjectResources = projectResources;
    }
}
