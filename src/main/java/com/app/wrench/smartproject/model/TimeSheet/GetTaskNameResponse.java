/*
 * Extends BaseResponse with the details returned for one task, held as mutable fields that each
 * have a getter and setter, with no logic between them. Two IDs, ActivityId and SubActivityId, are
 * primitive ints and read 0 when never set, while every other field is a boxed number or a String
 * that reads null.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class GetTaskNameResponse extends BaseResponse {

    private String ActivityDescription;
    /**
     * Primitive int: an unset value reads as 0, so code cannot tell a real ID of 0 from an absent
     * one, unlike the Integer IDs below.
     */
    private int ActivityId;
    /**
     * Boxed Double, so getBudgetedHours may return null, and adding that value to a double unboxes
     * it and throws NullPointerException.
     */
    private Double BudgetedHours;
    private String DisplnCode;
    private String DisplnName;
    private Integer GroupCode;
    private String GroupDescription;
    private String OrderDesc;
    private Integer OrderId;
    private String OrderNo;
    private String ReservedDocumentNumber;
    private String SubActivityDescription;
    private int SubActivityId;
    private String SystemCode;
    private String SystemDescription;
    private Integer SystemId;
    /**
     * Nothing in the class keeps this count consistent with TaskId or TaskName; each is set on its
     * own.
     */
    private Integer TaskCount;
    private Integer TaskId;
    private String TaskName;

    public String getActivityDescription() {
        return ActivityDescription;
    }

    public int getActivityId() {
        return ActivityId;
    }

    public Double getBudgetedHours() {
        return BudgetedHours;
    }

    public String getDisplnCode() {
        return DisplnCode;
    }

    public String getDisplnName() {
        return DisplnName;
    }

    public Integer getGroupCode() {
        return GroupCode;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public String getOrderDesc() {
        return OrderDesc;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getReservedDocumentNumber() {
        return ReservedDocumentNumber;
    }

    public String getSubActivityDescription() {
        return SubActivityDescription;
    }

    public int getSubActivityId() {
        return SubActivityId;
    }

    public String getSystemCode() {
        return SystemCode;
    }

    public String getSystemDescription() {
        return SystemDescription;
    }

    public Integer getSystemId() {
        return SystemId;
    }

    public Integer getTaskCount() {
        return TaskCount;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    /**
     * Setters assign the capitalized field directly; the lower-case parameter name differs from
     * the field name, so no this qualifier is needed.
     */
    public void setActivityDescription(String activityDescription) {
        ActivityDescription = activityDescription;
    }

    public void setActivityId(int activityId) {
        ActivityId = activityId;
    }

    public void setBudgetedHours(Double budgetedHours) {
        BudgetedHours = budgetedHours;
    }

    public void setDisplnCode(String displnCode) {
        DisplnCode = displnCode;
    }

    public void setDisplnName(String displnName) {
        DisplnName = displnName;
    }

    public void setGroupCode(Integer groupCode) {
        GroupCode = groupCode;
    }

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public void setOrderDesc(String orderDesc) {
        OrderDesc = orderDesc;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setReservedDocumentNumber(String reservedDocumentNumber) {
        ReservedDocumentNumber = reservedDocumentNumber;
    }

    public void setSubActivityDescription(String subActivityDescription) {
        SubActivityDescription = subActivityDescription;
    }

    /**
     * Takes a primitive int, so passing a null Integer unboxes it and throws NullPointerException
     * before the field changes.
     */
    public void setSubActivityId(int subActivityId) {
        SubActivityId = subActivityId;
    }

    public void setSystemCode(String systemCode) {
        SystemCode = systemCode;
    }

    public void setSystemDescription(String systemDescription) {
        SystemDescription = systemDescription;
    }

    public void setSystemId(Integer systemId) {
        SystemId = systemId;
    }

    public void setTaskCount(Integer taskCount) {
        TaskCount = taskCount;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }

    /**
     * Stores the reference as given, with no trimming or null check.
     */
    public void setTaskName(String taskName) {
        TaskName = taskName;
    }
}
