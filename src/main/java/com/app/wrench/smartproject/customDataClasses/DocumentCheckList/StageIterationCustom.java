/*
 * Mutable holder for one stage iteration: a date string, a serial number, a trigger object id and
 * a defect flag. Each field has a plain getter and setter. The Integer fields start as null and
 * the flag starts as false.
 */
package com.app.wrench.smartproject.customDataClasses.DocumentCheckList;

public class StageIterationCustom {

    /**
     * Kept as a plain string; nothing here parses or checks it.
     */
    private String date;
    private Integer slNo;
    private Integer triggerObjectId;
    /**
     * Stays false until setHasDefect(true) is called.
     */
    private boolean hasDefect = false;

    public String getDate() {
        return date;
    }

    public Integer getSlNo() {
        return slNo;
    }

    public Integer getTriggerObjectId() {
        return triggerObjectId;
    }

    public boolean isHasDefect() {
        return hasDefect;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHasDefect(boolean hasDefect) {
        this.hasDefect = hasDefect;
    }

    public void setSlNo(Integer slNo) {
        this.slNo = slNo;
    }

    public void setTriggerObjectId(Integer triggerObjectId) {
        this.triggerObjectId = triggerObjectId;
    }
}
