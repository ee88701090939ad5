/*
 * Holds a tender's id, operation id, resubmission flag and bid resubmission date, with plain
 * accessors and no validation.
 */
package com.app.wrench.smartproject.tender_resubmission.models;

public class TenderDetailsDto {
    /**
     * Kept as an int, not a boolean, and no range is enforced; an unset value reads as 0.
     */
    public int ALLOW_RESUBMISSION;
    /**
     * Stored as given; nothing here parses or checks the date format.
     */
    public String BID_RESUBMISSION_DATE;
    public int OPERATION_ID;
    public int TENDER_ID;

    public int getALLOW_RESUBMISSION() {
        return this.ALLOW_RESUBMISSION;
    }

    public String getBID_RESUBMISSION_DATE() {
        return this.BID_RESUBMISSION_DATE;
    }

    public int getOPERATION_ID() {
        return this.OPERATION_ID;
    }

    public int getTENDER_ID() {
        return this.TENDER_ID;
    }

    public void setALLOW_RESUBMISSION(int i) {
        this.ALLOW_RESUBMISSION = i;
    }

    public void setBID_RESUBMISSION_DATE(String str) {
        this.BID_RESUBMISSION_DATE = str;
    }

    public void setOPERATION_ID(int i) {
        this.OPERATION_ID = i;
    }

    public void setTENDER_ID(int i) {
        this.TENDER_ID = i;
    }
}
