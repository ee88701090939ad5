/*
 * Wraps a list of ProjectWf entries on top of BaseResponse; the getter hands back the stored list
 * itself, which is null until the setter has run.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class GenoProjectGenealogyAndWFResponse extends BaseResponse {

    private List<ProjectWf> ProjectGenealogyAndWFDetails;

    public List<ProjectWf> getProjectGenealogyAndWFDetails() {
        return ProjectGenealogyAndWFDetails;
    }

    public void setProjectGenealogyAndWFDetails(List<ProjectWf> projectGenealogyAndWFDetails) {
        ProjectGenealogyAndWFDetails = projectGenealogyAndWFDetails;
    }
}
