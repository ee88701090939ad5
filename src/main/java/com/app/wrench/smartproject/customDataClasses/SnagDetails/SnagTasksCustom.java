/*
 * Describes a task tied to a snag, with commitment id, reference number and a summary marker.
 * equals and hashCode depend on TASK_ID alone, so hash-based collections and list lookups treat
 * two instances with the same TASK_ID as one, whatever their other fields hold.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

import java.util.Objects;

public class SnagTasksCustom {
    /**
     * Only IS_SUMMARY gets 0; SNAG_ID, TASK_ID and COMMITMENT_ID start null.
     */
    private Integer SNAG_ID,TASK_ID,COMMITMENT_ID,IS_SUMMARY = 0;
    private String TASK_NAME,COMMITMENT_REF_NO;

    public SnagTasksCustom(){ }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof SnagTasksCustom){
            SnagTasksCustom object = (SnagTasksCustom) obj;
            if(Objects.equals(TASK_ID, object.TASK_ID)) return true;
            else return false;
        }
        else return false;
    }

    public Integer getCOMMITMENT_ID() {
        return COMMITMENT_ID;
    }

    public String getCOMMITMENT_REF_NO() {
        return COMMITMENT_REF_NO;
    }

    public Integer getIS_SUMMARY() {
        return IS_SUMMARY;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public Integer getTASK_ID() {
        return TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    @Override
    public int hashCode() {
        return TASK_ID;
    }

    public void setCOMMITMENT_ID(Integer COMMITMENT_ID) {
        this.COMMITMENT_ID = COMMITMENT_ID;
    }

    public void setCOMMITMENT_REF_NO(String COMMITMENT_REF_NO) {
        this.COMMITMENT_REF_NO = COMMITMENT_REF_NO;
    }

    public void setIS_SUMMARY(Integer IS_SUMMARY) {
        this.IS_SUMMARY = IS_SUMMARY;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public void setTASK_ID(Integer TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }
}
