/*
 * Response wrapper adding the ProjectRules array, as a list of ProjectRule, to what BaseResponse
 * holds.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectRuleListResponse extends BaseResponse {

/**
 * Null, not an empty list, when the key is absent from the reply.
 */
@SerializedName("ProjectRules")
@Expose
private List<ProjectRule> projectRules = null;

public List<ProjectRule> getProjectRules() {
return projectRules;
}

public void setProjectRules(List<ProjectRule> projectRules) {
this.projectRules = projectRules;
}

}
