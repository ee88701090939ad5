/*
 * Holds one task linked to an issue, with a name, a summary flag and a newlyAdded marker. Equality
 * and hashing depend only on TASK_ID, so hash-based collections keep at most one entry per task
 * id.
 */
package com.app.wrench.smartproject.customDataClasses.IssueDetails;

import java.util.Objects;

public class IssueTasksCustom {

    private Integer ISSUE_ID;
    /**
     * IS_SUMMARY and newlyAdded start at 0, while ISSUE_ID, TASK_NAME and TASK_ID start null.
     */
    private Integer IS_SUMMARY=0;
    private Integer newlyAdded=0;
    private String TASK_NAME;
    private Integer TASK_ID;

    /**
     * Two instances count as equal when both are IssueTasksCustom and their TASK_ID values match
     * by Objects.equals; ISSUE_ID, name and flags are ignored. For example, two entries with
     * TASK_ID 7 and different names are equal, and two entries whose TASK_ID is null are also
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof IssueTasksCustom && Objects.equals(((IssueTasksCustom)obj).TASK_ID, TASK_ID);
    }

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public Integer getIS_SUMMARY() {
        return IS_SUMMARY;
    }

    public Integer getNewlyAdded() {
        return newlyAdded;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public Integer getTASK_ID() {
        return TASK_ID;
    }

    /**
     * Unboxes TASK_ID to its int value, so TASK_ID 7 hashes to 7. TASK_ID must be set before
     * hashing, because unboxing null throws NullPointerException.
     */
    @Override
    public int hashCode() {
        return TASK_ID;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setIS_SUMMARY(Integer IS_SUMMARY) {
        this.IS_SUMMARY = IS_SUMMARY;
    }

    public void setNewlyAdded(Integer newlyAdded) {
        this.newlyAdded = newlyAdded;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public void setTASK_ID(Integer TASK_ID) {
        this.TASK_ID = TASK_ID;
    }
}
