/*
 * Holds per-vendor NCR counts in camel-case fields: an overall count, one count per status, and
 * the vendor's id and name. It covers the same statuses as NcrStatusCountCustomClass but is keyed
 * by vendor rather than by origin. The accessors only store and return their fields, so every
 * field starts null, and a getter called before its setter returns null.
 */
package com.app.wrench.smartproject.customDataClasses.NcrStatusListCount;

public class NcrStatusCustomCount {

    /**
     * allCount is independent storage: setting any per-status count never updates it, so it
     * matches the sum of the others only if the caller keeps them in step.
     */
    private Integer allCount;
    private Integer cancelledCount;
    private Integer closedCount;
    private Integer createdCount;
    private Integer openCount;
    private Integer submittedCount;
    /**
     * vendorId and vendorName are set separately, and nothing ties the name to the id.
     */
    private Integer vendorId;
    private String vendorName;
    private Integer workInProgressCount;
    private Integer completedCount;

    public Integer getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public Integer getAllCount() {
        return allCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public Integer getCancelledCount() {
        return cancelledCount;
    }

    public void setCancelledCount(Integer cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public Integer getClosedCount() {
        return closedCount;
    }

    public void setClosedCount(Integer closedCount) {
        this.closedCount = closedCount;
    }

    public Integer getCreatedCount() {
        return createdCount;
    }

    public void setCreatedCount(Integer createdCount) {
        this.createdCount = createdCount;
    }

    public Integer getOpenCount() {
        return openCount;
    }

    public void setOpenCount(Integer openCount) {
        this.openCount = openCount;
    }

    public Integer getSubmittedCount() {
        return submittedCount;
    }

    public void setSubmittedCount(Integer submittedCount) {
        this.submittedCount = submittedCount;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public Integer getWorkInProgressCount() {
        return workInProgressCount;
    }

    public void setWorkInProgressCount(Integer workInProgressCount) {
        this.workInProgressCount = workInProgressCount;
    }


}
