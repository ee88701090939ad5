/*
 * Collects a task's place in the hierarchy (name, level, WBS code and id, order id, parent task
 * id) with the NCR task list, four role flags, an NCR status, a checklist and a description, all
 * fixed by one constructor call. The class has only getters, so each value is read back exactly as
 * it was passed. Nothing is validated, the lists are kept by reference, and any field may be null
 * because all are reference types.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrTasksCustom;

import java.util.List;

public class NcrDetailsTransferFragment3 {

    List ncrTaskList;
    Boolean approver;
    Boolean toBeFixedBy;
    Boolean authoriseClosure;
    Boolean creator;
    Integer ncrStatus;
    List ncrChecklist;
    private String task_name, WBS_CODE;
    private Integer PARENT_TASK_ID, ORDER_ID, WBS_ID, task_level;
    private String ncrDescription;


    /**
     * Parameter order differs from field order: position values first, then the task list, role
     * flags, status, checklist and description. Neighbours of the same type, such as WBS_ID,
     * ORDER_ID and PARENT_TASK_ID, can be swapped without a compile error.
     */
    public NcrDetailsTransferFragment3(String task_name, Integer task_level, String WBS_CODE, Integer WBS_ID,
                                       Integer ORDER_ID, Integer PARENT_TASK_ID, List<NcrTasksCustom> ncrTaskList,
                                       Boolean approver, Boolean toBeFixedBy, Boolean authoriseClosure, Boolean creator,
                                       Integer ncrStatus, List<CheckListTriggerDetails> ncrChecklist, String ncrDescription) {
        this.task_name = task_name;
        this.task_level = task_level;
        this.WBS_CODE = WBS_CODE;
        this.WBS_ID = WBS_ID;
        this.ORDER_ID = ORDER_ID;
        this.PARENT_TASK_ID = PARENT_TASK_ID;
        this.ncrTaskList = ncrTaskList;
        this.approver = approver;
        this.toBeFixedBy = toBeFixedBy;
        this.authoriseClosure = authoriseClosure;
        this.creator = creator;
        this.ncrStatus = ncrStatus;
        this.ncrChecklist = ncrChecklist;
        this.ncrDescription = ncrDescription;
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

    /**
     * Returns the ncrChecklist field, a raw List whose CheckListTriggerDetails element type is
     * assured only by the constructor parameter.
     */
    public List<CheckListTriggerDetails> getNcrChecklIst() {
        return ncrChecklist;
    }

    public String getNcrDescription() {
        return ncrDescription;
    }

    public Integer getNcrStatus() {
        return ncrStatus;
    }

    public List<NcrTasksCustom> getNcrTaskList() {
        return ncrTaskList;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public Integer getPARENT_TASK_ID() {
        return PARENT_TASK_ID;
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
