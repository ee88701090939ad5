package com.app.wrench.smartproject.customDataClasses.WorkflowDetailsDialogPage;

/**
 * An active stage of a workflow. activeStatus is 1 while the user may act on the stage and
 * 0 when the stage belongs to another origin.
 */
public class WorkflowDetailsDialogStageCustom {
    private int stageId;
    private String stageName;
    private int activeStatus = 1;

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }
}
