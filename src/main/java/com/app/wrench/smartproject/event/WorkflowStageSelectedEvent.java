/*
 * Carries the list of bulk workflow operation object infos chosen for hold or resume, fixed at
 * construction.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.DisplayBulkWFOperationObjectInfo;

import java.util.List;

public class WorkflowStageSelectedEvent {

    private List<DisplayBulkWFOperationObjectInfo> selectedStagesForHoldResume;

    public WorkflowStageSelectedEvent(List<DisplayBulkWFOperationObjectInfo> selectedWFObjectForHoldResume) {
        this.selectedStagesForHoldResume = selectedWFObjectForHoldResume;
    }

    /**
     * Returns the same list the constructor received, so edits made through it reach every holder.
     */
    public List<DisplayBulkWFOperationObjectInfo> getSelectedStagesForHoldResume() {
        return selectedStagesForHoldResume;
    }
}
