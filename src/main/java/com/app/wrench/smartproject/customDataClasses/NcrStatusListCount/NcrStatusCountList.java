/*
 * Carries one status-count row: the origin it belongs to, a single status code in NCR_STATUS and
 * the count for that status in STATUS_COUNT. Unlike NcrStatusCountCustomClass, which has a field
 * for each status, each status here needs its own object.
 */
package com.app.wrench.smartproject.customDataClasses.NcrStatusListCount;

public class NcrStatusCountList {

    private Integer ORIGIN;
    private Integer ORIGIN_ID;
    private String ORIGIN_NAME;
    private Integer NCR_STATUS;
    private Integer STATUS_COUNT;

    public Integer getORIGIN() {
        return ORIGIN;
    }

    public void setORIGIN(Integer ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public Integer getNCR_STATUS() {
        return NCR_STATUS;
    }

    public void setNCR_STATUS(Integer NCR_STATUS) {
        this.NCR_STATUS = NCR_STATUS;
    }

    /**
     * Null until set, so unboxing an unset count throws a NullPointerException.
     */
    public Integer getSTATUS_COUNT() {
        return STATUS_COUNT;
    }

    public void setSTATUS_COUNT(Integer STATUS_COUNT) {
        this.STATUS_COUNT = STATUS_COUNT;
    }


}
