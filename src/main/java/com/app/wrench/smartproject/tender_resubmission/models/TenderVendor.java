/*
 * Identifies one vendor's entry on a tender through five int fields, each public with a matching
 * accessor; unset fields read as 0.
 */
package com.app.wrench.smartproject.tender_resubmission.models;

public class TenderVendor {
    /**
     * An int flag with no range check; VendorDetails declares a field of the same name and type,
     * along with ORIGIN_ID, TENDER_ID and TENDER_VENDOR_ID, but has no OPERATION_ID.
     */
    public int ATTACHMENT_MANDATORY;
    public int OPERATION_ID;
    public int ORIGIN_ID;
    public int TENDER_ID;
    public int TENDER_VENDOR_ID;

    public int getATTACHMENT_MANDATORY() {
        return this.ATTACHMENT_MANDATORY;
    }

    public int getOPERATION_ID() {
        return this.OPERATION_ID;
    }

    public int getORIGIN_ID() {
        return this.ORIGIN_ID;
    }

    public int getTENDER_ID() {
        return this.TENDER_ID;
    }

    public int getTENDER_VENDOR_ID() {
        return this.TENDER_VENDOR_ID;
    }

    public void setATTACHMENT_MANDATORY(int i) {
        this.ATTACHMENT_MANDATORY = i;
    }

    public void setOPERATION_ID(int i) {
        this.OPERATION_ID = i;
    }

    public void setORIGIN_ID(int i) {
        this.ORIGIN_ID = i;
    }

    public void setTENDER_ID(int i) {
        this.TENDER_ID = i;
    }

    public void setTENDER_VENDOR_ID(int i) {
        this.TENDER_VENDOR_ID = i;
    }
}
