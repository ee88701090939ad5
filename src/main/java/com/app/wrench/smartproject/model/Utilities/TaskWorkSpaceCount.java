/*
 * Holds task counts: total, new, due today, overdue, for action, for information and forwarded.
 * Each count is an Integer, so a count that was never set is null rather than 0, and unboxing it
 * into an int throws a NullPointerException. Nothing ties TotalTask to the other counts; each
 * value is stored exactly as set.
 */
package com.app.wrench.smartproject.model.Utilities;

public class TaskWorkSpaceCount {

    private Integer DueTodayTask;
    private Integer ForActionCount;
    private Integer ForInformationCount;
    private Integer ForwardedCount;
    private Integer NewTaskCount;
    private Integer OverDueTask;
    private Integer TotalTask;

    public Integer getDueTodayTask() {
        return DueTodayTask;
    }

    public Integer getForActionCount() {
        return ForActionCount;
    }

    public Integer getForInformationCount() {
        return ForInformationCount;
    }

    public Integer getForwardedCount() {
        return ForwardedCount;
    }

    public Integer getNewTaskCount() {
        return NewTaskCount;
    }

    public Integer getOverDueTask() {
        return OverDueTask;
    }

    public Integer getTotalTask() {
        return TotalTask;
    }

    public void setDueTodayTask(Integer dueTodayTask) {
        DueTodayTask = dueTodayTask;
    }

    public void setForActionCount(Integer forActionCount) {
        ForActionCount = forActionCount;
    }

    public void setForInformationCount(Integer forInformationCount) {
        ForInformationCount = forInformationCount;
    }

    public void setForwardedCount(Integer forwardedCount) {
        ForwardedCount = forwardedCount;
    }

    public void setNewTaskCount(Integer newTaskCount) {
        NewTaskCount = newTaskCount;
    }

    public void setOverDueTask(Integer overDueTask) {
        OverDueTask = overDueTask;
    }

    public void setTotalTask(Integer totalTask) {
        TotalTask = totalTask;
    }
}
