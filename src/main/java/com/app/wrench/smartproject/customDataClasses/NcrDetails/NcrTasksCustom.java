/*
 * Holds one task entry for the record in NCR_ID, with IS_SUMMARY and newlyAdded starting at 0, and
 * bases both equals and hashCode on TASK_ID alone, so hash-based collections treat entries sharing
 * a task id as one.
 */
package com.app.wrench.smartproject.customDataClasses.NcrDetails;

import java.util.Objects;

public class NcrTasksCustom {
    private Integer TASK_ID;
    private String TASK_NAME;
    private Integer NCR_ID;
    private Integer IS_SUMMARY=0;
    private Integer newlyAdded=0;

    public Integer getIS_SUMMARY() {
        return IS_SUMMARY;
    }

    public void setIS_SUMMARY(Integer IS_SUMMARY) {
        this.IS_SUMMARY = IS_SUMMARY;
    }

    public Integer getNewlyAdded() {
        return newlyAdded;
    }

    public void setNewlyAdded(Integer newlyAdded) {
        this.newlyAdded = newlyAdded;
    }


    public Integer getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(Integer TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    @Override
    public int hashCode() {
        // Unboxes TASK_ID, so this throws NullPointerException while TASK_ID is null.
        return this.TASK_ID;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null or other types; two entries with TASK_ID 7 and different names
        // compare equal.
        if(!(obj instanceof NcrTasksCustom))
            return false;
        else {
            NcrTasksCustom testObject = (NcrTasksCustom) obj;
            return Objects.equals(testObject.TASK_ID, this.TASK_ID);
        }
    }
}
