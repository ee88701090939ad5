/*
 * Pairs an ISSUE_STATUS value with a STATUS_COUNT and three origin fields. All five fields start
 * null and have plain getters and setters that do no checks.
 */
package com.app.wrench.smartproject.customDataClasses.IssueStatusListCount;

public class IssueStatusCountList {

    private Integer ISSUE_STATUS;

    private Integer ORIGIN;

    private Integer ORIGIN_ID;
    private String ORIGIN_NAME;
    private Integer STATUS_COUNT;

    public Integer getISSUE_STATUS() {
        return ISSUE_STATUS;
    }

    public Integer getORIGIN() {
        return ORIGIN;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    /**
     * Compare returned Integers with equals, not ==. Two separately boxed counts of 200 can differ
     * under ==, because only values from -128 to 127 come from the Integer cache.
     */
    public Integer getSTATUS_COUNT() {
        return STATUS_COUNT;
    }

    public void setISSUE_STATUS(Integer ISSUE_STATUS) {
        this.ISSUE_STATUS = ISSUE_STATUS;
    }

    public void setORIGIN(Integer ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setSTATUS_COUNT(Integer STATUS_COUNT) {
        this.STATUS_COUNT = STATUS_COUNT;
    }
}
