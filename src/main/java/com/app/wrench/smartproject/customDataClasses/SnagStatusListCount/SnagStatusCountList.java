/*
 * Holds one count row: a snag status value and its STATUS_COUNT with an origin id, origin value
 * and origin name, as plain getters and setters with every field starting null.
 */
package com.app.wrench.smartproject.customDataClasses.SnagStatusListCount;

public class SnagStatusCountList {

    /**
     * ORIGIN and ORIGIN_ID are separate Integers; nothing here keeps them consistent with each
     * other or with ORIGIN_NAME.
     */
    private Integer SNAG_STATUS,STATUS_COUNT,ORIGIN_ID,ORIGIN;
    private String ORIGIN_NAME;


    public SnagStatusCountList()  {}

    public Integer getORIGIN() {
        return ORIGIN;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public Integer getSNAG_STATUS() {
        return SNAG_STATUS;
    }

    public Integer getSTATUS_COUNT() {
        return STATUS_COUNT;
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

    public void setSNAG_STATUS(Integer SNAG_STATUS) {
        this.SNAG_STATUS = SNAG_STATUS;
    }

    public void setSTATUS_COUNT(Integer STATUS_COUNT) {
        this.STATUS_COUNT = STATUS_COUNT;
    }
}
