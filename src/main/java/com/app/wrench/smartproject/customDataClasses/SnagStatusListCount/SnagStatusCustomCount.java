/*
 * Holds, for one vendor id and name, counts of created, open, work-in-progress, completed, closed,
 * cancelled and submitted snags plus an allCount. Each value has its own setter, so nothing
 * computes allCount from the others or checks that they add up: open 2 and closed 3 stored with
 * allCount 10 are kept as given. Every count starts null rather than 0.
 */
package com.app.wrench.smartproject.customDataClasses.SnagStatusListCount;

public class SnagStatusCustomCount {

    /**
     * Boxed Integers: unboxing an unset count, as in int n = getOpenCount(), throws
     * NullPointerException, so callers summing counts need a null check first.
     */
    private Integer vendorId,createdCount,openCount,workInProgressCount,completedCount,closedCount,cancelledCount,allCount,submittedCount;
    private String vendorName;


    public SnagStatusCustomCount()  {}

    public Integer getAllCount() {
        return allCount;
    }

    public Integer getCancelledCount() {
        return cancelledCount;
    }

    public Integer getClosedCount() {
        return closedCount;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    public Integer getCreatedCount() {
        return createdCount;
    }

    public Integer getOpenCount() {
        return openCount;
    }

    public Integer getSubmittedCount() {
        return submittedCount;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public Integer getWorkInProgressCount() {
        return workInProgressCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public void setCancelledCount(Integer cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public void setClosedCount(Integer closedCount) {
        this.closedCount = closedCount;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public void setCreatedCount(Integer createdCount) {
        this.createdCount = createdCount;
    }

    public void setOpenCount(Integer openCount) {
        this.openCount = openCount;
    }

    public void setSubmittedCount(Integer submittedCount) {
        this.submittedCount = submittedCount;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setWorkInProgressCount(Integer workInProgressCount) {
        this.workInProgressCount = workInProgressCount;
    }

}
