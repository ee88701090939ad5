/*
 * Pairs a stage id with a plan date and an override flag for the planned finish date; all three
 * are boxed or String and start as null.
 */
package com.app.wrench.smartproject.customDataClasses.WorkflowPage;

public class StagePlanCustom {
    private Integer stageId;
    private Integer canOverridePlannedFinishDate;
    /**
     * Kept as a String, so its date format is whatever the caller supplies and nothing here parses
     * it.
     */
    private String planDate;

    public Integer getCanOverridePlannedFinishDate() {
        return canOverridePlannedFinishDate;
    }

    public String getPlanDate() {
        return planDate;
    }

    public Integer getStageId() {
        return stageId;
    }

    public void setCanOverridePlannedFinishDate(Integer canOverridePlannedFinishDate) {
        this.canOverridePlannedFinishDate = canOverridePlannedFinishDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }
}
