/*
 * Holds per-vendor counters: a vendor id and name, an all-count and one counter per status. The
 * statuses match those in IssueStatusCountCustomClass, with camel-case names, and vendor fields
 * take the place of that class's origin fields. The accessors only store and return fields, so
 * filling the object is entirely the caller's job.
 */
package com.app.wrench.smartproject.customDataClasses.IssueStatusListCount;

public class IssueStatusCustomCount
{

    private Integer vendorId;
    private String vendorName;
    /**
     * allCount is set on its own. No method here derives it from the per-status counts, so a
     * caller must keep them consistent.
     */
    private Integer allCount;
    private Integer cancelledCount;
    private Integer closedCount;
    private Integer completedCount;
    private Integer createdCount;
    private Integer openCount;
    /**
     * This is the only field with an initial value; the rest read as null until set. Code that
     * sums these counts must check each one for null before unboxing.
     */
    private Integer resolvedCount=0;
    private Integer submittedCount;
    private Integer workInProgressCount;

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

    public Integer getResolvedCount() {
        return resolvedCount;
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

    /**
     * Passing null replaces the 0 default, after which getResolvedCount returns null.
     */
    public void setResolvedCount(Integer resolvedCount) {
        this.resolvedCount = resolvedCount;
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
