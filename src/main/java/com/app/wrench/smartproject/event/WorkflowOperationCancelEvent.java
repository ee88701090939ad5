/*
 * Carries one cancel-stage selection string, fixed at construction since no setter exists.
 */
package com.app.wrench.smartproject.event;

public class WorkflowOperationCancelEvent {

    String cancelStageSelection;

    public WorkflowOperationCancelEvent(String cancelStage) {
        this.cancelStageSelection = cancelStage;
    }

    public String getCancelStageSelection() {
        return cancelStageSelection;
    }
}
