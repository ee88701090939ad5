/*
 * Holds four duration figures for one budgeted-duration log entry, as received in
 * EventLogListResponse's list. It has no SerializedName annotations, so Gson takes the JSON keys
 * from the field names exactly, and renaming a field changes its key.
 */
package com.app.wrench.smartproject.model.Wbs;

import java.io.Serializable;

public class BudgetedDurationLogs implements Serializable {

    /**
     * These are package-private floats. An absent key reads as 0, and float keeps only about seven
     * significant digits.
     */
    float ApprovedDuration;
    float PendingDurationForApproval;
    float PlannedDuration;
    float RemainingDuration;

    public float getApprovedDuration() {
        return ApprovedDuration;
    }

    public float getPendingDurationForApproval() {
        return PendingDurationForApproval;
    }

    public float getPlannedDuration() {
        return PlannedDuration;
    }

    public float getRemainingDuration() {
        return RemainingDuration;
    }

    public void setApprovedDuration(float approvedDuration) {
        ApprovedDuration = approvedDuration;
    }

    public void setPendingDurationForApproval(float pendingDurationForApproval) {
        PendingDurationForApproval = pendingDurationForApproval;
    }

    public void setPlannedDuration(float plannedDuration) {
        PlannedDuration = plannedDuration;
    }

    public void setRemainingDuration(float remainingDuration) {
        RemainingDuration = remainingDuration;
    }
}
