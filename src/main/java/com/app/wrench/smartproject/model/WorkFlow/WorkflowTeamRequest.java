/*
 * Adds one Boolean option to the fields inherited from WorkflowDataRequest.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class WorkflowTeamRequest extends WorkflowDataRequest {
    /**
     * Has no annotations, so Gson uses the field name itself as the JSON key.
     */
    private Boolean ShowWFTeamWithExternalStages;

    public void setShowWFTeamWithExternalStages(Boolean ShowWFTeamWithExternalStages) {
        this.ShowWFTeamWithExternalStages = ShowWFTeamWithExternalStages;
    }
}
