/*
 * Request body for the approval-requirement list; it adds a project id, a selection mode and a
 * multi-selection flag to the session fields inherited from BaseRequest, and exposes setters only.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ApprovalRequirementListRequest extends BaseRequest {
    private int ProjectId;
    private int SelectionMode;
    private boolean multiSelection;

    public void setMultiSelection(boolean multiSelection) {
        this.multiSelection = multiSelection;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    public void setSelectionMode(int selectionMode) {
        SelectionMode = selectionMode;
    }
}
