/*
 * Asks for document templates, extending BaseRequest with a caller tag string, a correspondence
 * source, a GeneologyID and a project id. The setters only store values, so any field the caller
 * skips is sent with its default: 0 for the ints and null for CalledFrom.
 */
package com.app.wrench.smartproject.model.Utilities;

public class DocumentTemplateRequest extends BaseRequest {

    private String CalledFrom;
    private int CorrespondenceSource;
    private int GeneologyID;
    private int ProjectId;

    public String getCalledFrom() {
        return CalledFrom;
    }

    public int getCorrespondenceSource() {
        return CorrespondenceSource;
    }

    public int getGeneologyID() {
        return GeneologyID;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setCalledFrom(String calledFrom) {
        CalledFrom = calledFrom;
    }

    public void setCorrespondenceSource(int correspondenceSource) {
        CorrespondenceSource = correspondenceSource;
    }

    public void setGeneologyID(int generologyID) {
        GeneologyID = generologyID;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }
}
