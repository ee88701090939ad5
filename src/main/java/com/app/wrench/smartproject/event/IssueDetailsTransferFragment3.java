/*
 * Bundles a task's place in the hierarchy (name, level, WBS code and id, order id, parent task id)
 * with its issue task list, four role flags, an issue status, a checklist and a description, all
 * set in one constructor call. Getters return each value unchanged. Every field except the
 * checklist and the description also has a setter, so those two stay fixed once the object is
 * built. Nothing is checked or copied: the lists are held by reference, and every field is a
 * reference type that may be null.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueTasksCustom;

import java.util.List;

public class IssueDetailsTransferFragment3 {

    /**
     * Declared as a raw List, so only the typed constructor parameter and setter keep its elements
     * IssueTasksCustom; getIssueTaskList hands them back through an unchecked conversion.
     */
    List issueTaskList;
    Boolean approver;
    Boolean toBeFixedBy;
    Boolean authoriseClosure;
    Boolean creator;
    Integer issueStatus;
    private String task_name, WBS_CODE;
    private Integer PARENT_TASK_ID, ORDER_ID, WBS_ID, task_level;
    private List<CheckListTriggerDetails> ncrChecklIst;
    private String issueDescription;

    /**
     * Arguments come in a different order from the field declarations: the six position values
     * first, then the task list, then the four role flags (approver, toBeFixedBy,
     * authoriseClosure, creator), then the status, checklist and description. Two Boolean or two
     * Integer arguments can be swapped and it still compiles.
     */
    public IssueDetailsTransferFragment3(String task_name, Integer task_level, String WBS_CODE, Integer WBS_ID,
                                         Integer ORDER_ID, Integer PARENT_TASK_ID, List<IssueTasksCustom> issueTaskList,
                                         Boolean approver, Boolean toBeFixedBy, Boolean authoriseClosure, Boolean creator,
                                         Integer issueStatus, List<CheckListTriggerDetails> ncrChecklIst, String issueDescription) {
        this.task_name = task_name;
        this.task_level = task_level;
        this.WBS_CODE = WBS_CODE;
        this.WBS_ID = WBS_ID;
        this.ORDER_ID = ORDER_ID;
        this.PARENT_TASK_ID = PARENT_TASK_ID;
        this.issueTaskList = issueTaskList;
        this.approver = approver;
        this.toBeFixedBy = toBeFixedBy;
        this.authoriseClosure = authoriseClosure;
        this.creator = creator;
        this.issueStatus = issueStatus;
        this.ncrChecklIst = ncrChecklIst;
        this.issueDescription = issueDescription;
    }

    /**
     * Returns the stored Boolean as it is; unboxing it in an if or with ! throws
     * NullPointerException when the constructor or setter was given null.
     */
    public Boolean getApprover() {
        return approver;
    }

    public Boolean getAuthoriseClosure() {
        return authoriseClosure;
    }

    public Boolean getCreator() {
        return creator;
    }

    public String getIssueDescription() {
        return issueDescription;
    }

    public Integer getIssueStatus() {
        return issueStatus;
    }

    public List<IssueTasksCustom> getIssueTaskList() {
        return issueTaskList;
    }

    public List<CheckListTriggerDetails> getNcrChecklIst() {
        return ncrChecklIst;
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

    public void setApprover(Boolean approver) {
        this.approver = approver;
    }

    public void setAuthoriseClosure(Boolean authoriseClosure) {
        this.authoriseClosure = authoriseClosure;
    }

    public void setCreator(Boolean creator) {
        this.creator = creator;
    }

    public void setIssueStatus(Integer issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setIssueTaskList(List<IssueTasksCustom> issueTaskList) {
        this.issueTaskList = issueTaskList;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setPARENT_TASK_ID(Integer PARENT_TASK_ID) {
        this.PARENT_TASK_ID = PARENT_TASK_ID;
    }

    public void setTask_level(Integer task_level) {
        this.task_level = task_level;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setToBeFixedBy(Boolean toBeFixedBy) {
        this.toBeFixedBy = toBeFixedBy;
    }

    public void setWBS_CODE(String WBS_CODE) {
        this.WBS_CODE = WBS_CODE;
    }

    public void setWBS_ID(Integer WBS_ID) {
        this.WBS_ID = WBS_ID;
    }
}
