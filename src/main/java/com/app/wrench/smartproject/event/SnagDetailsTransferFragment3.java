/*
 * Bundles a task's place in the hierarchy (name, level, WBS code and id, order id, parent task id)
 * with its snag task list, four role flags and a snag status, all given in one constructor call.
 * Getters return the values exactly as they were passed. There are no setters, no validation and
 * no copying, so each field may be null. The list also reflects any later change made by whoever
 * holds it.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagTasksCustom;

import java.util.List;

public class SnagDetailsTransferFragment3 {

    List snagTaskList;
    Boolean approver;
    Boolean toBeFixedBy;
    Boolean authoriseClosure;
    Boolean creator;
    Integer snagStatus;
    private String task_name, WBS_CODE;
    private Integer PARENT_TASK_ID, ORDER_ID, WBS_ID, task_level;

    /**
     * Position values come first, then the task list, then the flags (approver, toBeFixedBy,
     * authoriseClosure, creator), then the status. A run of Integer or Boolean arguments can be
     * reordered by mistake without a compile error.
     */
    public SnagDetailsTransferFragment3(String task_name, Integer task_level, String WBS_CODE, Integer WBS_ID,
                                        Integer ORDER_ID, Integer PARENT_TASK_ID, List<SnagTasksCustom> snagTaskList,
                                        Boolean approver, Boolean toBeFixedBy, Boolean authoriseClosure, Boolean creator,
                                        Integer snagStatus) {
        this.task_name = task_name;
        this.task_level = task_level;
        this.WBS_CODE = WBS_CODE;
        this.WBS_ID = WBS_ID;
        this.ORDER_ID = ORDER_ID;
        this.PARENT_TASK_ID = PARENT_TASK_ID;
        this.snagTaskList = snagTaskList;
        this.approver = approver;
        this.toBeFixedBy = toBeFixedBy;
        this.authoriseClosure = authoriseClosure;
        this.creator = creator;
        this.snagStatus = snagStatus;
    }

    public Boolean getApprover() {
        return approver;
    }

    public Boolean getAuthoriseClosure() {
        return authoriseClosure;
    }

    public Boolean getCreator() {
        return creator;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public Integer getPARENT_TASK_ID() {
        return PARENT_TASK_ID;
    }

    public Integer getSnagStatus() {
        return snagStatus;
    }

    public List<SnagTasksCustom> getSnagTaskList() {
        return snagTaskList;
    }

    public Integer getTask_level() {
        return task_level;
    }

    public String getTask_name() {
        return task_name;
    }

    public Boolean getToBeFixedBy() {
        return toBeFixedBy;
    }

    public String getWBS_CODE() {
        return WBS_CODE;
    }

    public Integer getWBS_ID() {
        return WBS_ID;
    }


}
